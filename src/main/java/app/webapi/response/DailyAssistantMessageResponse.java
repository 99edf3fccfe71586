package app.webapi.response;

import info.velreto.braintraining.data.webapi.response.DailyAssistantMessageResponse$Companion;
import je.KSerializer;
import je.Serializable;

import java.util.List;

@Serializable
public final class DailyAssistantMessageResponse {
    public static final DailyAssistantMessageResponse$Companion Companion = new DailyAssistantMessageResponse$Companion();
    /**
     * Initializing this field reads DailyAssistantMessageMessageSerializer.INSTANCE, so that class
     * is initialized first.
     */
    public static final KSerializer[] serializers = {new me.d_2(DailyAssistantMessageMessageSerializer.INSTANCE, 0)};
    public final List dailyMessages;

    public DailyAssistantMessageResponse(int i, List list) {
        // Bit 0 of i is set when dailyMessages was present in the input.
        if (1 != (i & 1)) {
            nd.e_2.throwMissingFieldException(i, 1, DailyAssistantMessageResponseSerializer.descriptor);
            // Reached only if the call above returns, so dailyMessages is never assigned on this
            // path.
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
        return cd.b_2.areEqual(this.dailyMessages, ((DailyAssistantMessageResponse) obj).dailyMessages);
    }

    @Override
    public final int hashCode() {
        return this.dailyMessages.hashCode();
    }

    @Override
    public final String toString() {
        return "DailyAssistantMessageResponse(dailyMessages=" + this.dailyMessages + ")";
    }
}
