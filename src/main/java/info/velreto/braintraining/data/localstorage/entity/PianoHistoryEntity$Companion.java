package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.PianoHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.PianoHistoryEntity: hands out its serializer. */
public final class PianoHistoryEntity$Companion {
    public final KSerializer serializer() {
        return PianoHistoryEntitySerializer.instance;
    }
}
