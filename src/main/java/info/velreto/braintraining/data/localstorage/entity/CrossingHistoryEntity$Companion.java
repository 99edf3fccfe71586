package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.CrossingHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.CrossingHistoryEntity: hands out its serializer. */
public final class CrossingHistoryEntity$Companion {
    public final KSerializer serializer() {
        return CrossingHistoryEntitySerializer.INSTANCE;
    }
}
