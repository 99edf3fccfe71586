package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.AnagramHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.AnagramHistoryEntity: hands out its serializer. */
public final class AnagramHistoryEntity$Companion {
    public final KSerializer serializer() {
        return AnagramHistoryEntitySerializer.INSTANCE;
    }
}
