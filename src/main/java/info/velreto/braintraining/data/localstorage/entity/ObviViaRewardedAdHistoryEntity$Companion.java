package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.ObviViaRewardedAdHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.ObviViaRewardedAdHistoryEntity: hands out its serializer. */
public final class ObviViaRewardedAdHistoryEntity$Companion {
    public final KSerializer serializer() {
        return ObviViaRewardedAdHistoryEntitySerializer.INSTANCE;
    }
}
