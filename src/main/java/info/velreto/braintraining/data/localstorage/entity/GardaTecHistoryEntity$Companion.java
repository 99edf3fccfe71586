package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.GardaTecHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.GardaTecHistoryEntity: hands out its serializer. */
public final class GardaTecHistoryEntity$Companion {
    public final KSerializer serializer() {
        return GardaTecHistoryEntitySerializer.INSTANCE;
    }
}
