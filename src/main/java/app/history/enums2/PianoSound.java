/*
 * Immutable value holding a pitch, a duration and a volume, with equality, hashing and text form
 * derived from all three fields.
 */
package app.history.enums2;

import kotlin.jvm.internal.Intrinsics;

public final class PianoSound {

    public final long duration;
    public final Pitch pitch;

    public final float volume;

    public PianoSound(Pitch pitch, long j, float f) {
        // Fails at construction on a null pitch, so hashCode can call pitch.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(pitch, "pitch");
        this.pitch = pitch;
        this.duration = j;
        this.volume = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PianoSound)) {
            return false;
        }
        PianoSound pianoSound = (PianoSound) obj;
        // Float.compare treats two NaN volumes as equal and 0.0 and -0.0 as different, unlike ==.
        return this.pitch == pianoSound.pitch && this.duration == pianoSound.duration && Float.compare(this.volume, pianoSound.volume) == 0;
    }

    @Override
    public final int hashCode() {
        // The long duration is folded to an int by XOR-ing its upper and lower 32 bits, the same
        // way Long.hashCode does.
        return Float.floatToIntBits(this.volume) + (((this.pitch.hashCode() * 31) + ((int) (this.duration ^ (this.duration >>> 32)))) * 31);
    }

    @Override
    public final String toString() {
        return "PianoSound(pitch=" + this.pitch + ", duration=" + this.duration + ", volume=" + this.volume + ')';
    }
}
