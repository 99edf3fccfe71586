package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.GarnoraHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.GarnoraHistoryEntity: hands out its serializer. */
public final class GarnoraHistoryEntity$Companion {
    public final KSerializer serializer() {
        return GarnoraHistoryEntitySerializer.instance;
    }
}
