/*
 * Immutable record of an id, a game history id, a date, a score, three counts and an optional
 * average time. It is built either directly or by RaldaVikHistoryEntitySerializer, which passes
 * decoded values plus a seen-bit mask. Bit n marks element n in the order id, gameHistoryId, date,
 * score, erasedNumberCount, maxComboCount, incorrectCount, averageTimeMilliseconds.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import info.velreto.braintraining.data.localstorage.entity.RaldaVikHistoryEntity$Companion;
import kotlinx.serialization.Serializable;

import java.util.Date;

@Serializable
public final class RaldaVikHistoryEntity {
    /** The entity's kotlinx serializer (Kotlin callers write RaldaVikHistoryEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<RaldaVikHistoryEntity> serializer() {
        // The cast through Object retypes the raw GeneratedSerializer singleton as a typed
        // KSerializer.
        return (kotlinx.serialization.KSerializer<RaldaVikHistoryEntity>) (Object) RaldaVikHistoryEntitySerializer.INSTANCE;
    }

    public static final RaldaVikHistoryEntity$Companion Companion = new RaldaVikHistoryEntity$Companion();
    public final Double averageTimeMilliseconds;
    public final Date date;
    public final long gameHistoryId;
    public final int id;
    public final int incorrectCount;
    public final int maxComboCount;
    public final int erasedNumberCount;
    public final long score;

    /**
     * Mask constructor. Bit 1 marks id and bit 128 marks the average; the bits between them are
     * the ones tested below.
     */
    public RaldaVikHistoryEntity(int seenMask, int id, long gameHistoryId, Date date, long score, int erasedNumberCount, int maxComboCount, int incorrectCount, Double averageTimeMilliseconds) {
        // Elements 1 to 6 are required.
        if (126 != (seenMask & 126)) {
            // 126 is 2+4+8+16+32+64. For example, mask 123 lacks bit 4 (date), 123 & 126 = 122,
            // and the call throws. The throw null after it only satisfies Java's flow rules.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 126, RaldaVikHistoryEntitySerializer.descriptor);
            throw null;
        }
        // An absent id becomes 0, which is also the value the serializer leaves out when writing.
        this.id = (seenMask & 1) == 0 ? 0 : id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.erasedNumberCount = erasedNumberCount;
        this.maxComboCount = maxComboCount;
        this.incorrectCount = incorrectCount;
        // Without bit 128 the average is null, whatever argument was passed.
        if ((seenMask & 128) == 0) {
            this.averageTimeMilliseconds = null;
        } else {
            this.averageTimeMilliseconds = averageTimeMilliseconds;
        }
    }

    /**
     * Direct constructor with no checks; date and averageTimeMilliseconds may be null here.
     */
    public RaldaVikHistoryEntity(int id, long gameHistoryId, Date date, long score, int erasedNumberCount, int maxComboCount, int incorrectCount, Double averageTimeMilliseconds) {
        this.id = id;
        this.gameHistoryId = gameHistoryId;
        this.date = date;
        this.score = score;
        this.erasedNumberCount = erasedNumberCount;
        this.maxComboCount = maxComboCount;
        this.incorrectCount = incorrectCount;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
    }
}
