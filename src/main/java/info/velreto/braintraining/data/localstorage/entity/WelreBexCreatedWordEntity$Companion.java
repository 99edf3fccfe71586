package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.WelreBexCreatedWordEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.WelreBexCreatedWordEntity: hands out its serializer. */
public final class WelreBexCreatedWordEntity$Companion {
    public final KSerializer serializer() {
        return WelreBexCreatedWordEntitySerializer.INSTANCE;
    }
}
