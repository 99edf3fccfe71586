package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.AvoidanceHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.AvoidanceHistoryEntity: hands out its serializer. */
public final class AvoidanceHistoryEntity$Companion {
    public final KSerializer serializer() {
        return AvoidanceHistoryEntitySerializer.INSTANCE;
    }
}
