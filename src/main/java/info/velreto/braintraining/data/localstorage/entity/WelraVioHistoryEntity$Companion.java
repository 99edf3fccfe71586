package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.WelraVioHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.WelraVioHistoryEntity: hands out its serializer. */
public final class WelraVioHistoryEntity$Companion {
    public final KSerializer serializer() {
        return WelraVioHistoryEntitySerializer.instance;
    }
}
