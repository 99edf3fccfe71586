/*
 * A pitch made of a step string, an octave and an optional alter; comparison and hashing use step,
 * then octave, then alter.
 */
package music;

import kotlin.jvm.internal.Intrinsics;

public final class Pitch {

    /**
     * The arguments come as octave, step, alter, which is not the field or toString order, so
     * callers must pass the int first.
     */
    public Pitch(int octave, String step, Integer alter) {
        this.step = step;
        this.octave = octave;
        this.alter = alter;
    }

    public final String step;
    public final int octave;
    public final Integer alter;

    @Override
    public String toString() {
        return "Pitch(step=" + this.step + ", octave=" + this.octave + ", alter=" + this.alter + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // step must be non-null. Example: "C", octave 4, no alter gives 67, then 2081, then 64511.
        result = result * 31 + step.hashCode();
        result = result * 31 + octave;
        result = result * 31 + (alter != null ? alter.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pitch)) {
            return false;
        }
        Pitch otherObj = (Pitch) other;
        if (!Intrinsics.areEqual(step, otherObj.step)) {
            return false;
        }
        if (octave != otherObj.octave) {
            return false;
        }
        if (!Intrinsics.areEqual(alter, otherObj.alter)) {
            return false;
        }
        return true;
    }

}
