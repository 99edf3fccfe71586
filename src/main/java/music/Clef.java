/*
 * A value for a clef sign, its staff line and an octave change, all of them nullable. toString,
 * hashCode and equals cover the three fields in that order and accept nulls.
 */
package music;

import kotlin.jvm.internal.Intrinsics;

public final class Clef {

    public Clef(String sign, Integer line, Integer clefOctaveChange) {
        this.sign = sign;
        this.line = line;
        this.clefOctaveChange = clefOctaveChange;
    }

    public final String sign;
    public final Integer line;
    public final Integer clefOctaveChange;

    @Override
    public String toString() {
        return "Clef(sign=" + this.sign + ", line=" + this.line + ", clefOctaveChange=" + this.clefOctaveChange + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Example: Clef("G", 2, null) gives 71, then 71*31+2 = 2203, then 2203*31+0 = 68293.
        result = result * 31 + (sign != null ? sign.hashCode() : 0);
        result = result * 31 + (line != null ? line.hashCode() : 0);
        result = result * 31 + (clefOctaveChange != null ? clefOctaveChange.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Clef)) {
            return false;
        }
        Clef otherObj = (Clef) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so String
        // signs are compared by content.
        if (!Intrinsics.areEqual(sign, otherObj.sign)) {
            return false;
        }
        if (!Intrinsics.areEqual(line, otherObj.line)) {
            return false;
        }
        if (!Intrinsics.areEqual(clefOctaveChange, otherObj.clefOctaveChange)) {
            return false;
        }
        return true;
    }

}
