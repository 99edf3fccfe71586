/*
 * Wraps a required list of daily entries. Its serializer decodes the list, handing each item to
 * DailyAssistantMessageMessageSerializer, and the constructor throws unless the list was present.
 * Equality, hashing and the text form depend only on that list.
 */
package app.webapi.response;

import info.velreto.braintraining.data.webapi.response.DailyAssistantMessageResponse$Companion;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DailyAssistantMessageResponse {
    public static final DailyAssistantMessageResponse$Companion Companion = new DailyAssistantMessageResponse$Companion();
    /**
     * The single element serializer is a list whose items are decoded and encoded by
     * DailyAssistantMessageMessageSerializer.
     */
    public static final KSerializer[] serializers = {new ArrayListSerializer(DailyAssistantMessageMessageSerializer.INSTANCE)};
    public final List<DailyAssistantMessage> dailyMessages;

    /** The serializer the Kotlin callers ask the class for. */
    @SuppressWarnings("unchecked")
    public static KSerializer<DailyAssistantMessageResponse> serializer() {
        // Delegates to the Companion instance, so callers get whatever serializer the companion
        // supplies.
        return Companion.serializer();
    }

    public DailyAssistantMessageResponse(int i, List list) {
        // Bit 0 of i is set when dailyMessages was present in the input.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, DailyAssistantMessageResponseSerializer.descriptor);
            throw null;
        }
        this.dailyMessages = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyAssistantMessageResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.dailyMessages, ((DailyAssistantMessageResponse) obj).dailyMessages);
    }

    @Override
    public final int hashCode() {
        // dailyMessages is hashed without a null check, relying on the constructor's
        // required-field rule.
        return this.dailyMessages.hashCode();
    }

    @Override
    public final String toString() {
        return "DailyAssistantMessageResponse(dailyMessages=" + this.dailyMessages + ")";
    }
}
