package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.RouteHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.RouteHistoryEntity: hands out its serializer. */
public final class RouteHistoryEntity$Companion {
    public final KSerializer serializer() {
        return RouteHistoryEntitySerializer.INSTANCE;
    }
}
