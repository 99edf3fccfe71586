package info.velreto.braintraining.data.webapi.response;

import app.webapi.response.DailyAssistantMessageMessageSerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.webapi.response.DailyAssistantMessage (a message of the response): hands out its serializer. */
public final class DailyAssistantMessageResponse$Message$Companion {
    public final KSerializer serializer() {
        return DailyAssistantMessageMessageSerializer.INSTANCE;
    }
}
