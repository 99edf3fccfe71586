package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.RenleVikHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.RenleVikHistoryEntity: hands out its serializer. */
public final class RenleVikHistoryEntity$Companion {
    public final KSerializer serializer() {
        return RenleVikHistoryEntitySerializer.INSTANCE;
    }
}
