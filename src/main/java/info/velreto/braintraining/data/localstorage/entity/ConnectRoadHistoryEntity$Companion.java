package info.velreto.braintraining.data.localstorage.entity;

import entityserializers.ConnectRoadHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

public final class ConnectRoadHistoryEntity$Companion {
    /**
     * Returns the one shared serializer instance; every call yields the same object.
     */
    public final KSerializer serializer() {
        return ConnectRoadHistoryEntitySerializer.INSTANCE;
    }
}
