/*
 * Holds a single string value, hiragana, as an immutable object made serializable through kotlinx
 * serialization. serializer() returns WelreBexCreatedWordEntitySerializer.INSTANCE, whose decoder
 * reaches the mask-taking constructor.
 */
package app.data.entity;

import info.velreto.braintraining.data.localstorage.entity.WelreBexCreatedWordEntity$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class WelreBexCreatedWordEntity {
    /** The entity's kotlinx serializer (Kotlin callers write WelreBexCreatedWordEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<WelreBexCreatedWordEntity> serializer() {
        return (kotlinx.serialization.KSerializer<WelreBexCreatedWordEntity>) (Object) WelreBexCreatedWordEntitySerializer.INSTANCE;
    }

    public static final WelreBexCreatedWordEntity$Companion Companion = new WelreBexCreatedWordEntity$Companion();
    public final String hiragana;
    /**
     * hiragana is the only element and it is required, so markers must have bit 0 set. Markers 0
     * throws MissingFieldException, reported against the serializer's descriptor.
     */
    public WelreBexCreatedWordEntity(int markers, String hiragana) {
        if ((markers & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(markers, 1, WelreBexCreatedWordEntitySerializer.descriptor);
            throw null;
        }
        this.hiragana = hiragana;
    }
    /**
     * Stores the value exactly as given; this constructor performs no null or mask check.
     */
    public WelreBexCreatedWordEntity(String hiragana) {
        this.hiragana = hiragana;
    }
}
