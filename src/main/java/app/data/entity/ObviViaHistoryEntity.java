package app.data.entity;

import app.constant.CompletionStatus;
import kotlinx.serialization.internal.PluginExceptionsKt;
import info.velreto.braintraining.data.localstorage.entity.ObviViaHistoryEntity$Companion;
import kotlinx.serialization.Serializable;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

@Serializable
public final class ObviViaHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write ObviViaHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<ObviViaHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<ObviViaHistoryEntity>) (Object) ObviViaHistoryEntitySerializer.instance;
    }

    public static final ObviViaHistoryEntity$Companion Companion = new ObviViaHistoryEntity$Companion();
    public final Date date;
    public final CompletionStatus status;

    // Used by the serializer; each bit of seen marks a field that was decoded.
    public ObviViaHistoryEntity(int seen, Date date, CompletionStatus status) {
        // Both bits must be set: 1 for date and 2 for status.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ObviViaHistoryEntitySerializer.descriptor);
            throw null;
        }
        this.date = date;
        this.status = status;
    }

    public ObviViaHistoryEntity(Date date, CompletionStatus state) {
        // date and state are both checked for null.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(state, "state");
        this.date = date;
        status = state;
    }
}
