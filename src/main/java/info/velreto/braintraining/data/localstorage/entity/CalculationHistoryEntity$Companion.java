package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.CalculationHistoryEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.CalculationHistoryEntity: hands out its serializer. */
public final class CalculationHistoryEntity$Companion {
    public final KSerializer serializer() {
        return CalculationHistoryEntitySerializer.INSTANCE;
    }
}
