package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.MoneyHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.MoneyHistoryEntity: hands out its serializer. */
public final class MoneyHistoryEntity$Companion {
    public final KSerializer serializer() {
        return MoneyHistoryEntitySerializer.instance;
    }
}
