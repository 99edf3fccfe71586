package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.MirrorHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.MirrorHistoryEntity: hands out its serializer. */
public final class MirrorHistoryEntity$Companion {
    public final KSerializer serializer() {
        return MirrorHistoryEntitySerializer.INSTANCE;
    }
}
