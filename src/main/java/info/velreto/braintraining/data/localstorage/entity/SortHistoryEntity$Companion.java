package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.SortHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.SortHistoryEntity: hands out its serializer. */
public final class SortHistoryEntity$Companion {
    public final KSerializer serializer() {
        return SortHistoryEntitySerializer.INSTANCE;
    }
}
