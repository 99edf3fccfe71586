/*
 * Holds a pair of strings, dateString and messagesTsv, as public final fields, serialized through
 * DailyAssistantMessageEntitySerializer. Both are required: the mask constructor used while
 * decoding throws when either one was absent, and the plain constructor rejects null for either.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import info.velreto.braintraining.data.localstorage.entity.DailyAssistantMessageEntity$Companion;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DailyAssistantMessageEntity {
    /** The entity's kotlinx serializer (Kotlin callers write DailyAssistantMessageEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<DailyAssistantMessageEntity> serializer() {
        return (kotlinx.serialization.KSerializer<DailyAssistantMessageEntity>) (Object) DailyAssistantMessageEntitySerializer.INSTANCE;
    }

    public static final DailyAssistantMessageEntity$Companion Companion = new DailyAssistantMessageEntity$Companion();
    public final String dateString;
    public final String messagesTsv;

    /**
     * mask carries bit 0 for dateString and bit 1 for messagesTsv. Example: input with only
     * dateString gives mask 1, and 1 & 3 = 1, not 3, so the missing-field exception is thrown.
     */
    public DailyAssistantMessageEntity(int mask, String dateString, String messagesTsv) {
        // both fields are required
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, DailyAssistantMessageEntitySerializer.descriptor);
            throw null;
        }
        this.dateString = dateString;
        this.messagesTsv = messagesTsv;
    }

    /**
     * Both strings are null-checked before being stored.
     */
    public DailyAssistantMessageEntity(String dateString, String messagesTsv) {
        Intrinsics.checkNotNullParameter(dateString, "dateString");
        Intrinsics.checkNotNullParameter(messagesTsv, "messagesTsv");
        this.dateString = dateString;
        this.messagesTsv = messagesTsv;
    }
}
