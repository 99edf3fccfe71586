/*
 * Hands callers the static serializer INSTANCE for connect-road history entities rather than
 * building a new serializer on each call.
 */
package info.velreto.braintraining.data.localstorage.entity;

import entityserializers.ConnectRoadHistoryEntitySerializer;

import serialization.Serializer;

public final class ConnectRoadHistoryEntity$Companion {
    public final Serializer serializer() {
        return ConnectRoadHistoryEntitySerializer.INSTANCE;
    }
}
