/*
 * Groups the notes that start at one position, given both in beats and in milliseconds. It is a
 * value object whose three final fields drive equals, hashCode and toString.
 */
package app.history.enums2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PianoNotesAtTime {
    public final long timingBeat;
    public final long timingMillis;
    /**
     * The list is stored as given, not copied; the constructor only rejects null.
     */
    public final List<PianoNote> notes;

    public PianoNotesAtTime(long timingBeat, long timingMillis, List notes) {
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.timingBeat = timingBeat;
        this.timingMillis = timingMillis;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PianoNotesAtTime)) {
            return false;
        }
        PianoNotesAtTime pianoNotesAtTime = (PianoNotesAtTime) obj;
        if (this.timingBeat != pianoNotesAtTime.timingBeat) {
            return false;
        }
        if (this.timingMillis != pianoNotesAtTime.timingMillis) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, pianoNotesAtTime.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long timingBeat = this.timingBeat;
        int timingBeatHash = ((int) (timingBeat ^ (timingBeat >>> 32))) * 31;
        long timingMillis = this.timingMillis;
        // Uses the same 31-multiplier scheme as PianoNote, so two groups with equal timings and
        // equal note lists hash alike.
        return this.notes.hashCode() + ((timingBeatHash + ((int) (timingMillis ^ (timingMillis >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        return "PianoNotesAtTime(timingBeat=" + this.timingBeat + ", timingMillis=" + this.timingMillis + ", notes=" + this.notes + ")";
    }
}
