package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.ObviViaHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.ObviViaHistoryEntity: hands out its serializer. */
public final class ObviViaHistoryEntity$Companion {
    public final KSerializer serializer() {
        return ObviViaHistoryEntitySerializer.instance;
    }
}
