package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.LanrovexHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.LanrovexHistoryEntity: hands out its serializer. */
public final class LanrovexHistoryEntity$Companion {
    public final KSerializer serializer() {
        return LanrovexHistoryEntitySerializer.INSTANCE;
    }
}
