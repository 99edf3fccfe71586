/*
 * A value wrapping an optional tempo; equality and hashing follow the wrapped Integer.
 */
package music;

import kotlin.jvm.internal.Intrinsics;

public final class Direction extends MusicElement {

    public Direction(Integer tempo) {
        this.tempo = tempo;
    }

    public final Integer tempo;

    @Override
    public String toString() {
        return "Direction(tempo=" + this.tempo + ")";
    }

    @Override
    public int hashCode() {
        // A null tempo hashes to 0, the same as a tempo of 0, even though the two are not equal.
        return tempo != null ? tempo.hashCode() : 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Direction)) {
            return false;
        }
        Direction otherObj = (Direction) other;
        if (!Intrinsics.areEqual(tempo, otherObj.tempo)) {
            return false;
        }
        return true;
    }

}
