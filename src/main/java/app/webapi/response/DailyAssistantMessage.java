/*
 * Holds one daily entry: a date string and a list of message strings, both required.
 * DailyAssistantMessageMessageSerializer decodes the two elements along with a presence mask, and
 * the constructor throws unless both bits are set. Equality, hashing and the text form cover both
 * fields, and the text form prints as Message(...).
 */
package app.webapi.response;

import info.velreto.braintraining.data.webapi.response.DailyAssistantMessageResponse$Message$Companion;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DailyAssistantMessage {
    public static final DailyAssistantMessageResponse$Message$Companion Companion = new DailyAssistantMessageResponse$Message$Companion();
    /**
     * Slot 0 is null because the date uses StringSerializer directly, and slot 1 is the
     * list-of-strings serializer.
     */
    public static final KSerializer[] serializers = {null, new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final String date;
    public final List<String> messages;

    public DailyAssistantMessage(int i, String str, List list) {
        // Bit n of i is set when field n was present in the input; both are required.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, DailyAssistantMessageMessageSerializer.descriptor);
            throw null;
        }
        this.date = str;
        this.messages = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyAssistantMessage)) {
            return false;
        }
        DailyAssistantMessage dailyAssistantMessage = (DailyAssistantMessage) obj;
        return Intrinsics.areEqual(this.date, dailyAssistantMessage.date) && Intrinsics.areEqual(this.messages, dailyAssistantMessage.messages);
    }

    @Override
    public final int hashCode() {
        // Both fields are hashed without null checks. The date hash is multiplied by 31 before the
        // list hash is added.
        return this.messages.hashCode() + (this.date.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Message(date=" + this.date + ", messages=" + this.messages + ")";
    }
}
