/*
 * Holds one piano music entry: its name, score file, starting white key pitch, play status, a
 * packed pitch-count string, unlock date and best score, and it turns that string into a map. The
 * static serializers array supplies the pitch enum serializer to the separate serializer, which
 * builds objects through the bit-mask constructor. status, unlockedAt and bestScore are the fields
 * that stay writable after construction.
 */
package app.data.entity;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;
import kotlin.text.StringsKt;
import info.velreto.braintraining.data.localstorage.entity.PianoMusicEntity$Companion;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import app.constant.PlayStatus;
import app.history.enums2.Pitch;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PianoMusicEntity {
    /** The entity's kotlinx serializer (Kotlin callers write PianoMusicEntity.serializer()). */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<PianoMusicEntity> serializer() {
        return (kotlinx.serialization.KSerializer<PianoMusicEntity>) (Object) PianoMusicEntitySerializer.INSTANCE;
    }


    public static final PianoMusicEntity$Companion Companion = new PianoMusicEntity$Companion();
    public static final KSerializer[] serializers;

    public final int id;

    public final String name;

    public final String scoreFileName;

    public final Pitch firstWhiteKeyPitch;

    public PlayStatus status;

    public final String usedPitchesMapString;

    public Date unlockedAt;

    public Long bestScore;

    static {
        Pitch[] values = Pitch.values();
        Intrinsics.checkNotNullParameter(values, "values");
        // Only index 3, the pitch element, has an entry; the serializer reads serializers[3], and
        // the other positions stay null.
        serializers = new KSerializer[]{null, null, null, new EnumSerializer("info.velreto.braintraining.ui.games.piano.common.PianoPitch", values), null, null, null, null};
    }

    // Used by the generated serializer; the first six properties are required.
    public PianoMusicEntity(int seenFields, int id, String name, String scoreFileName, Pitch firstWhiteKeyPitch, PlayStatus status, String usedPitchesMapString, Date date, Long bestScore) {
        // Mask 63 covers bits 0 to 5, id through usedPitchesMapString, so those six must be
        // present; seenFields 31 lacks usedPitchesMapString and throws.
        if (63 != (seenFields & 63)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 63, PianoMusicEntitySerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.scoreFileName = scoreFileName;
        this.firstWhiteKeyPitch = firstWhiteKeyPitch;
        this.status = status;
        this.usedPitchesMapString = usedPitchesMapString;
        // Optional fields fall back to null when their bit is clear; seenFields 191 (63 plus 128)
        // keeps bestScore but leaves unlockedAt null.
        if ((seenFields & 64) == 0) {
            this.unlockedAt = null;
        } else {
            this.unlockedAt = date;
        }
        if ((seenFields & 128) == 0) {
            this.bestScore = null;
        } else {
            this.bestScore = bestScore;
        }
    }

    public PianoMusicEntity(int id, String name, String scoreFileName, Pitch firstWhiteKeyPitch, PlayStatus status, String usedPitchesMapString, Date unlockedAt, Long bestScore) {
        // The three strings are null-checked, while firstWhiteKeyPitch, status and both optional
        // values may be passed as null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(scoreFileName, "scoreFileName");
        Intrinsics.checkNotNullParameter(usedPitchesMapString, "usedPitchesMapString");
        this.id = id;
        this.name = name;
        this.scoreFileName = scoreFileName;
        this.firstWhiteKeyPitch = firstWhiteKeyPitch;
        this.status = status;
        this.usedPitchesMapString = usedPitchesMapString;
        this.unlockedAt = unlockedAt;
        this.bestScore = bestScore;
    }

    /**
     * Builds a new entry: id is 0 and bestScore is never assigned, so it stays null.
     */
    public PianoMusicEntity(String name, String scoreFileName, Pitch firstWhiteKeyPitch, PlayStatus status, String usedPitchesMapString, Date date) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(scoreFileName, "scoreFileName");
        Intrinsics.checkNotNullParameter(usedPitchesMapString, "usedPitchesMapString");
        this.id = 0;
        this.name = name;
        this.scoreFileName = scoreFileName;
        this.firstWhiteKeyPitch = firstWhiteKeyPitch;
        this.status = status;
        this.usedPitchesMapString = usedPitchesMapString;
        this.unlockedAt = date;
    }

    // Reads comma-separated "PITCH:count" pairs into a map.
    public final LinkedHashMap parseUsedPitches() {
        String str = this.usedPitchesMapString;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // A blank string gives an empty map without any splitting.
        if (StringsKt.isBlank(str)) {
            return linkedHashMap;
        }
        // Each comma-separated pair is split at ':' into a Pitch name, looked up with valueOf, and
        // a count, read with parseInt. The LinkedHashMap keeps the order of the pairs, and a
        // repeated pitch keeps its last count; for example, two pairs with counts 3 and 1 give two
        // entries in that order. An unknown pitch name, a count that is not a number, or a pair
        // with no ':' throws.
        Iterator it = StringsKt.split(str, new String[]{","}, false, 0).iterator();
        while (it.hasNext()) {
            List parts = StringsKt.split((String) it.next(), new String[]{":"}, false, 0);
            if (!((Collection) parts).isEmpty()) {
                linkedHashMap.put(Pitch.valueOf((String) parts.get(0)), Integer.valueOf(Integer.parseInt((String) parts.get(1))));
            }
        }
        return linkedHashMap;
    }
}
