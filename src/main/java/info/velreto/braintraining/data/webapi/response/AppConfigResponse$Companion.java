package info.velreto.braintraining.data.webapi.response;

import app.webapi.response.AppConfigResponseSerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.webapi.response.AppConfigResponse: hands out its serializer. */
public final class AppConfigResponse$Companion {
    public final KSerializer serializer() {
        return AppConfigResponseSerializer.INSTANCE;
    }
}
