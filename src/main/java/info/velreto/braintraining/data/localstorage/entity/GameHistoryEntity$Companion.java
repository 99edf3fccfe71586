package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.GameHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.GameHistoryEntity: hands out its serializer. */
public final class GameHistoryEntity$Companion {
    public final KSerializer serializer() {
        return GameHistoryEntitySerializer.instance;
    }
}
