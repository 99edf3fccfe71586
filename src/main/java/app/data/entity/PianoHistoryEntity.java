package app.data.entity;

import info.velreto.braintraining.data.localstorage.entity.PianoHistoryEntity$Companion;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

@je.f_2
public final class PianoHistoryEntity {

    public static final PianoHistoryEntity$Companion Companion = new PianoHistoryEntity$Companion();

    public final int id;

    public final long timestamp;

    public final Date date;

    public final long elapsedMillis;

    public final int score;

    public final int level;

    public final int hits;

    public final int misses;

    public final int combo;

    public final int bonus;

    // Used by the generated serializer; seenFields has one bit per decoded property and only id may be missing.
    public PianoHistoryEntity(int seenFields, int id, long timestamp, Date date, long elapsedMillis, int score, int level, int hits, int misses, int combo, int bonus) {
        // Mask 0x3fe (1022) covers bits 1 to 9, that is, every property from timestamp to bonus.
        // Bit 0 (id) is left out, so a record without id still loads. Example: 0x3fe passes, but
        // 0x3fc, which lacks timestamp, fails.
        if (1022 != (seenFields & 0x3fe)) {
            nd.e_2.X(seenFields, 1022, PianoHistoryEntitySerializer.descriptor);
            // Runs only if the call above returns, so this constructor never finishes with a
            // required property missing.
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        this.timestamp = timestamp;
        this.date = date;
        this.elapsedMillis = elapsedMillis;
        this.score = score;
        this.level = level;
        this.hits = hits;
        this.misses = misses;
        this.combo = combo;
        this.bonus = bonus;
    }

    public PianoHistoryEntity(int id, long timestamp, Date date, long elapsedMillis, int score, int level, int hits, int misses, int combo, int bonus) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.timestamp = timestamp;
        this.date = date;
        this.elapsedMillis = elapsedMillis;
        this.score = score;
        this.level = level;
        this.hits = hits;
        this.misses = misses;
        this.combo = combo;
        this.bonus = bonus;
    }
}
