/*
 * A value for one note: a chord flag, a pitch, a long duration, optional type, accidental, stem
 * and voice, and a list of tie types. toString, hashCode and equals cover all eight fields in
 * declaration order. Pitch and tieTypes are dereferenced while hashing; the other reference fields
 * may be null.
 */
package music;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Note extends MusicElement {

    public Note(boolean isChord, Pitch pitch, long duration, String type, String accidental, String stem, Integer voice, ArrayList tieTypes) {
        this.isChord = isChord;
        this.pitch = pitch;
        this.duration = duration;
        this.type = type;
        this.accidental = accidental;
        this.stem = stem;
        this.voice = voice;
        // tieTypes holds the very list the caller passed, so changing that list later changes this
        // note's hash and equality.
        this.tieTypes = tieTypes;
    }

    public final boolean isChord;
    public final Pitch pitch;
    public final long duration;
    public final String type;
    public final String accidental;
    public final String stem;
    public final Integer voice;
    public final List tieTypes;

    @Override
    public String toString() {
        return "Note(isChord=" + this.isChord + ", pitch=" + this.pitch + ", duration=" + this.duration + ", type=" + this.type + ", accidental=" + this.accidental + ", stem=" + this.stem + ", voice=" + this.voice + ", tieTypes=" + this.tieTypes + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + (isChord ? 1 : 0);
        // A non-null pitch is needed here; Pitch's own hashCode is used, so notes with equal
        // pitches hash alike.
        result = result * 31 + pitch.hashCode();
        // Folds the long duration by XORing its two halves; a duration of 480 adds 480, since its
        // high half is 0.
        result = result * 31 + ((int) duration ^ (int) (duration >>> 32));
        result = result * 31 + (type != null ? type.hashCode() : 0);
        result = result * 31 + (accidental != null ? accidental.hashCode() : 0);
        result = result * 31 + (stem != null ? stem.hashCode() : 0);
        result = result * 31 + (voice != null ? voice.hashCode() : 0);
        result = result * 31 + tieTypes.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Note)) {
            return false;
        }
        Note otherObj = (Note) other;
        if (isChord != otherObj.isChord) {
            return false;
        }
        // Goes through Pitch.equals, so step, octave and alter must all match.
        if (!Intrinsics.areEqual(pitch, otherObj.pitch)) {
            return false;
        }
        if (duration != otherObj.duration) {
            return false;
        }
        if (!Intrinsics.areEqual(type, otherObj.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(accidental, otherObj.accidental)) {
            return false;
        }
        if (!Intrinsics.areEqual(stem, otherObj.stem)) {
            return false;
        }
        if (!Intrinsics.areEqual(voice, otherObj.voice)) {
            return false;
        }
        if (!Intrinsics.areEqual(tieTypes, otherObj.tieTypes)) {
            return false;
        }
        return true;
    }

}
