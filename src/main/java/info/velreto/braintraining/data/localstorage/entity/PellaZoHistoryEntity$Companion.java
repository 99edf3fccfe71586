package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.PellaZoHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.PellaZoHistoryEntity: hands out its serializer. */
public final class PellaZoHistoryEntity$Companion {
    public final KSerializer serializer() {
        return PellaZoHistoryEntitySerializer.INSTANCE;
    }
}
