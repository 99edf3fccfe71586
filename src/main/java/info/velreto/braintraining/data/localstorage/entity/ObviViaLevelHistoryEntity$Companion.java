package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.ObviViaLevelHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.ObviViaLevelHistoryEntity: hands out its serializer. */
public final class ObviViaLevelHistoryEntity$Companion {
    public final KSerializer serializer() {
        return ObviViaLevelHistoryEntitySerializer.instance;
    }
}
