package info.velreto.braintraining.data.localstorage.entity;

import app.data.entity.VelnoVikEntitySerializer;

import kotlinx.serialization.KSerializer;

/** The Kotlin companion of app.data.entity.VelnoVikEntity: hands out its serializer. */
public final class VelnoVikEntity$Companion {
    public final KSerializer serializer() {
        return VelnoVikEntitySerializer.instance;
    }
}
