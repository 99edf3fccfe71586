package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.DailyAssistantMessageEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.DailyAssistantMessageEntity: hands out its serializer. */
public final class DailyAssistantMessageEntity$Companion {
    public final KSerializer serializer() {
        return DailyAssistantMessageEntitySerializer.INSTANCE;
    }
}
