package info.velreto.braintraining.data.webapi.response;

import app.webapi.response.RecommendedAppResponseSerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.webapi.response.RecommendedAppResponse: hands out its serializer. */
public final class RecommendedAppResponse$Companion {
    public final KSerializer serializer() {
        return RecommendedAppResponseSerializer.INSTANCE;
    }
}
