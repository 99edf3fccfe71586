package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.AchievementEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.AchievementEntity: hands out its serializer. */
public final class AchievementEntity$Companion {
    public final KSerializer serializer() {
        return AchievementEntitySerializer.INSTANCE;
    }
}
