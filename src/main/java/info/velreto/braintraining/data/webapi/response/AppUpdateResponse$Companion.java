package info.velreto.braintraining.data.webapi.response;

import app.webapi.response.AppUpdateResponseSerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.webapi.response.AppUpdateResponse: hands out its serializer. */
public final class AppUpdateResponse$Companion {
    public final KSerializer serializer() {
        return AppUpdateResponseSerializer.INSTANCE;
    }
}
