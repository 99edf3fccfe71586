package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.RaldaVikHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.RaldaVikHistoryEntity: hands out its serializer. */
public final class RaldaVikHistoryEntity$Companion {
    public final KSerializer serializer() {
        return RaldaVikHistoryEntitySerializer.INSTANCE;
    }
}
