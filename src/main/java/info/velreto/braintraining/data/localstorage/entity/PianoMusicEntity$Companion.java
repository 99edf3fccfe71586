package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.PianoMusicEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.PianoMusicEntity: hands out its serializer. */
public final class PianoMusicEntity$Companion {
    public final KSerializer serializer() {
        return PianoMusicEntitySerializer.INSTANCE;
    }
}
