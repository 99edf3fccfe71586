package info.velreto.braintraining.data.webapi.response;

import app.webapi.response.DailyAssistantMessageResponseSerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.webapi.response.DailyAssistantMessageResponse: hands out its serializer. */
public final class DailyAssistantMessageResponse$Companion {
    public final KSerializer serializer() {
        return DailyAssistantMessageResponseSerializer.INSTANCE;
    }
}
