package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.WelreBexHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.WelreBexHistoryEntity: hands out its serializer. */
public final class WelreBexHistoryEntity$Companion {
    public final KSerializer serializer() {
        return WelreBexHistoryEntitySerializer.INSTANCE;
    }
}
