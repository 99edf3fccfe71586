package info.velreto.braintraining.data.webapi.response;

import app.webapi.response.AppNotificationResponseSerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.webapi.response.AppNotificationResponse: hands out its serializer. */
public final class AppNotificationResponse$Companion {
    public final KSerializer serializer() {
        return AppNotificationResponseSerializer.INSTANCE;
    }
}
