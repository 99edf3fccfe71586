/*
 * A value holding a measure's divisions, time signature and clef, any of which may be null.
 * Equality and hashing go field by field with null-safe checks and rely on Time's and Clef's own
 * equals and hashCode. So two instances built from equal parts compare equal and hash alike.
 */
package music;

import kotlin.jvm.internal.Intrinsics;

public final class Attributes extends MusicElement {

    public Attributes(Integer divisions, Time time, Clef clef) {
        this.divisions = divisions;
        this.time = time;
        this.clef = clef;
    }

    public final Integer divisions;
    public final Time time;
    public final Clef clef;

    @Override
    public String toString() {
        return "Attributes(divisions=" + this.divisions + ", time=" + this.time + ", clef=" + this.clef + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        // A null field contributes 0, so Attributes(null, null, null) hashes to 0.
        result = result * 31 + (divisions != null ? divisions.hashCode() : 0);
        result = result * 31 + (time != null ? time.hashCode() : 0);
        result = result * 31 + (clef != null ? clef.hashCode() : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Attributes)) {
            return false;
        }
        Attributes otherObj = (Attributes) other;
        if (!Intrinsics.areEqual(divisions, otherObj.divisions)) {
            return false;
        }
        if (!Intrinsics.areEqual(time, otherObj.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(clef, otherObj.clef)) {
            return false;
        }
        return true;
    }

}
