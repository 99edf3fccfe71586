package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.FindDiffHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.FindDiffHistoryEntity: hands out its serializer. */
public final class FindDiffHistoryEntity$Companion {
    public final KSerializer serializer() {
        return FindDiffHistoryEntitySerializer.INSTANCE;
    }
}
