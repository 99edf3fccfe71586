package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.ConcentrationHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.ConcentrationHistoryEntity: hands out its serializer. */
public final class ConcentrationHistoryEntity$Companion {
    public final KSerializer serializer() {
        return ConcentrationHistoryEntitySerializer.instance;
    }
}
