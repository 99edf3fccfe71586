package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.ZaldeLorHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.ZaldeLorHistoryEntity: hands out its serializer. */
public final class ZaldeLorHistoryEntity$Companion {
    public final KSerializer serializer() {
        return ZaldeLorHistoryEntitySerializer.INSTANCE;
    }
}
