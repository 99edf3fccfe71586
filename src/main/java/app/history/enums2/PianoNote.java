/*
 * Holds one played note: its pitch, note length, position and length in beats and in milliseconds,
 * tempo and flags, plus the notes tied into it. combineWith merges another note into this one by
 * summing the lengths through copy$default, which rebuilds a note from a bitmask that chooses,
 * field by field, between the source note and the given arguments. equals, hashCode and toString
 * cover all twelve constructor fields in the same order.
 */
package app.history.enums2;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PianoNote {
    public final int id;
    public final Pitch pitch;
    public final NoteType type;
    public final long durationBeat;
    public final long timingBeat;
    public final long durationMillis;
    public final long timingMillis;
    public final int tempo;
    public final boolean isAccompaniment;
    /**
     * One of two non-final fields. It and isHighOctave both count in equals and hashCode, so
     * changing either while the note is a hash key or sits in a hash set changes its hash.
     */
    public long targetSystemTimeMilliseconds;
    public boolean isHighOctave;
    /**
     * Notes merged into this one by combineWith, with the most recent merge first.
     */
    public final List ties;
    /** ScoreLoader turns rests into cursor moves, never into notes, so no PianoNote is a rest. */
    public final boolean isRest = false;

    public PianoNote(int id, Pitch pitch, NoteType type, long durationBeat, long timingBeat, long durationMillis, long timingMillis, int tempo, boolean isAccompaniment, long targetSystemTimeMilliseconds, boolean isHighOctave, List ties) {
        // Only ties is null-checked here; pitch and type are not, and hashCode dereferences both.
        Intrinsics.checkNotNullParameter(ties, "ties");
        this.id = id;
        this.pitch = pitch;
        this.type = type;
        this.durationBeat = durationBeat;
        this.timingBeat = timingBeat;
        this.durationMillis = durationMillis;
        this.timingMillis = timingMillis;
        this.tempo = tempo;
        this.isAccompaniment = isAccompaniment;
        this.targetSystemTimeMilliseconds = targetSystemTimeMilliseconds;
        this.isHighOctave = isHighOctave;
        this.ties = ties;
    }

    // Each set bit of mask keeps the original note's value for the matching field.
    public static PianoNote copy$default(PianoNote pianoNote, Pitch newPitch, long newDurationBeat, long newTimingBeat, long newDurationMillis, long newTimingMillis, List newTies, int mask) {
        // Bits 1, 4, 128, 256, 512 and 1024 have no matching argument, so a clear bit gives 0 or
        // false, and a clear bit 4 leaves type null, which the check below rejects.
        int id = (mask & 1) != 0 ? pianoNote.id : 0;
        Pitch pitch = (mask & 2) != 0 ? pianoNote.pitch : newPitch;
        NoteType noteType = (mask & 4) != 0 ? pianoNote.type : null;
        long durationBeat = (mask & 8) != 0 ? pianoNote.durationBeat : newDurationBeat;
        long timingBeat = (mask & 16) != 0 ? pianoNote.timingBeat : newTimingBeat;
        long durationMillis = (mask & 32) != 0 ? pianoNote.durationMillis : newDurationMillis;
        long timingMillis = (mask & 64) != 0 ? pianoNote.timingMillis : newTimingMillis;
        int tempo = (mask & 128) != 0 ? pianoNote.tempo : 0;
        boolean isAccompaniment = (mask & 256) != 0 ? pianoNote.isAccompaniment : false;
        long targetSystemTimeMilliseconds = (mask & 512) != 0 ? pianoNote.targetSystemTimeMilliseconds : 0;
        boolean isHighOctave = (mask & 1024) != 0 ? pianoNote.isHighOctave : false;
        List ties = (mask & 2048) != 0 ? pianoNote.ties : newTies;
        // The result is unused; the call only dereferences pianoNote.
        pianoNote.getClass();
        // These checks throw before construction if pitch, type or ties ends up null, e.g. bit 2
        // clear with a null newPitch.
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        Intrinsics.checkNotNullParameter(noteType, "type");
        Intrinsics.checkNotNullParameter(ties, "ties");

        return new PianoNote(id, pitch, noteType, durationBeat, timingBeat, durationMillis, timingMillis, tempo, isAccompaniment, targetSystemTimeMilliseconds, isHighOctave, ties);
    }

    public final PianoNote combineWith(PianoNote pianoNote) {
        // Lengths add, e.g. durationBeat 16 and 500 ms plus durationBeat 8 and 250 ms give 24 and
        // 750, while timingBeat stays this note's own.
        long durationBeat = this.durationBeat + pianoNote.durationBeat;
        long durationMillis = this.durationMillis + pianoNote.durationMillis;
        long timingBeat = this.timingBeat;
        // Mask 1991 = 1 + 2 + 4 + 64 + 128 + 256 + 512 + 1024 keeps id, pitch, type, timingMillis,
        // tempo, the target time and both flags from this note. durationBeat, timingBeat,
        // durationMillis and ties come from the arguments, so the passed 0L for timingMillis is
        // ignored. The new ties list puts the merged note ahead of the existing ties.
        return copy$default(this, null, durationBeat, timingBeat, durationMillis, 0L, CollectionsKt.plus((Iterable) CollectionsKt.listOf(pianoNote), this.ties), 1991);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PianoNote)) {
            return false;
        }
        PianoNote pianoNote = (PianoNote) obj;
        if (this.id != pianoNote.id) {
            return false;
        }
        // Pitch and NoteType are enums, so comparing references gives the same result as equals.
        if (this.pitch != pianoNote.pitch) {
            return false;
        }
        if (this.type != pianoNote.type) {
            return false;
        }
        if (this.durationBeat != pianoNote.durationBeat) {
            return false;
        }
        if (this.timingBeat != pianoNote.timingBeat) {
            return false;
        }
        if (this.durationMillis != pianoNote.durationMillis) {
            return false;
        }
        if (this.timingMillis != pianoNote.timingMillis) {
            return false;
        }
        if (this.tempo != pianoNote.tempo) {
            return false;
        }
        if (this.isAccompaniment != pianoNote.isAccompaniment) {
            return false;
        }
        if (this.targetSystemTimeMilliseconds != pianoNote.targetSystemTimeMilliseconds) {
            return false;
        }
        if (this.isHighOctave != pianoNote.isHighOctave) {
            return false;
        }
        // areEqual is null-safe and otherwise calls equals, which for lists compares element by
        // element.
        if (!Intrinsics.areEqual(this.ties, pianoNote.ties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in equals order. Enum hashCode is identity-based,
        // so the result can differ between runs.
        int hashCode = (this.type.hashCode() + ((this.pitch.hashCode() + (this.id * 31)) * 31)) * 31;
        long durationBeat = this.durationBeat;
        long timingBeat = this.timingBeat;
        // Each long is folded to an int by XORing its high and low 32 bits.
        int beatHash = (((hashCode + ((int) (durationBeat ^ (durationBeat >>> 32)))) * 31) + ((int) (timingBeat ^ (timingBeat >>> 32)))) * 31;
        long durationMillis = this.durationMillis;
        long timingMillis = this.timingMillis;
        int millisHash = (((beatHash + ((int) (durationMillis ^ (durationMillis >>> 32)))) * 31) + ((int) (timingMillis ^ (timingMillis >>> 32)))) * 31;
        int tempo = this.tempo;
        int tempoHash = (millisHash + tempo) * 31;
        // Booleans contribute 1 or 0.
        int accompanimentHash = this.isAccompaniment ? 1 : 0;
        long targetSystemTimeMilliseconds = this.targetSystemTimeMilliseconds;
        return this.ties.hashCode() + (((((tempoHash + accompanimentHash) * 31) + ((int) (targetSystemTimeMilliseconds >>> 32 ^ targetSystemTimeMilliseconds))) * 31) + (this.isHighOctave ? 1 : 0)) * 31;
    }

    @Override
    public final String toString() {
        long timingBeat = this.timingBeat;
        long targetSystemTimeMilliseconds = this.targetSystemTimeMilliseconds;
        boolean isHighOctave = this.isHighOctave;
        // Output reads like PianoNote(id=3, pitch=C4, type=QUARTER, durationBeat=16, ...), with
        // the enums printed by constant name.
        StringBuilder builder = new StringBuilder("PianoNote(id=");
        builder.append(this.id);
        builder.append(", pitch=");
        builder.append(this.pitch);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", durationBeat=");
        builder.append(this.durationBeat);
        builder.append(", timingBeat=");
        builder.append(timingBeat);
        builder.append(", durationMillis=");
        builder.append(this.durationMillis);
        builder.append(", timingMillis=");
        builder.append(this.timingMillis);
        builder.append(", tempo=");
        builder.append(this.tempo);
        builder.append(", isAccompaniment=");
        builder.append(this.isAccompaniment);
        builder.append(", targetSystemTimeMilliseconds=");
        builder.append(targetSystemTimeMilliseconds);
        builder.append(", isHighOctave=");
        builder.append(isHighOctave);
        builder.append(", ties=");
        builder.append(this.ties);
        builder.append(")");
        return builder.toString();
    }
}
