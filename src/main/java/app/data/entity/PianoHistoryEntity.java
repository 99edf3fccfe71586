package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import info.velreto.braintraining.data.localstorage.entity.PianoHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PianoHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write PianoHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<PianoHistoryEntity> serializer() {
        return (kotlinx.serialization.KSerializer<PianoHistoryEntity>) (Object) PianoHistoryEntitySerializer.instance;
    }


    public static final PianoHistoryEntity$Companion Companion = new PianoHistoryEntity$Companion();

    public final int id;

    public final long gameHistoryId;

    public final Date date;

    public final long score;

    public final int musicId;

    public final int incorrectCount;

    public final int hitACount;

    public final int hitBCount;

    public final int hitCCount;

    public final int hitDCount;

    // Used by the generated serializer; seenFields has one bit per decoded property and only id may be missing.
    public PianoHistoryEntity(int seenFields, int id, long gameHistoryId, Date date, long score, int musicId, int incorrectCount, int hitACount, int hitBCount, int hitCCount, int hitDCount) {
        // Mask 0x3fe (1022) covers bits 1 to 9, that is, every property from gameHistoryId to hitDCount.
        // Bit 0 (id) is left out, so a record without id still loads. Example: 0x3fe passes, but
        // 0x3fc, which lacks gameHistoryId, fails.
        if (1022 != (seenFields & 0x3fe)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1022, PianoHistoryEntitySerializer.descriptor);
            // Runs only if the call above returns, so this constructor never finishes with a
            // required property missing.
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.musicId = musicId;
        this.incorrectCount = incorrectCount;
        this.hitACount = hitACount;
        this.hitBCount = hitBCount;
        this.hitCCount = hitCCount;
        this.hitDCount = hitDCount;
    }

    public PianoHistoryEntity(int id, long gameHistoryId, Date date, long score, int musicId, int incorrectCount, int hitACount, int hitBCount, int hitCCount, int hitDCount) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.musicId = musicId;
        this.incorrectCount = incorrectCount;
        this.hitACount = hitACount;
        this.hitBCount = hitBCount;
        this.hitCCount = hitCCount;
        this.hitDCount = hitDCount;
    }
}
