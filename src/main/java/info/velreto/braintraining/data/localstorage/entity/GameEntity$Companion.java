package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.GameEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.GameEntity: hands out its serializer. */
public final class GameEntity$Companion {
    public final KSerializer serializer() {
        return GameEntitySerializer.INSTANCE;
    }
}
