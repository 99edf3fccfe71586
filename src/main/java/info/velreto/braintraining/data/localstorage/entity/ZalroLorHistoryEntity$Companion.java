package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.ZalroLorHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.ZalroLorHistoryEntity: hands out its serializer. */
public final class ZalroLorHistoryEntity$Companion {
    public final KSerializer serializer() {
        return ZalroLorHistoryEntitySerializer.instance;
    }
}
