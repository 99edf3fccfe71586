/*
 * Value holder that pairs a WordPoints with a word string and a reversed flag; equality, hashing
 * and the text form cover all three fields.
 */
package app.welrebex;

import kotlin.jvm.internal.Intrinsics;
import app.tracking.EventTracker;

public final class PartlyCommonWordAndPoints {
    public PartlyCommonWordAndPoints(WordPoints wordPoints, String word, boolean reversed) {
        this.wordPoints = wordPoints;
        this.word = word;
        this.reversed = reversed;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PartlyCommonWordAndPoints)) {
            return false;
        }
        PartlyCommonWordAndPoints other = (PartlyCommonWordAndPoints) o;
        WordPoints wordPoints = other.wordPoints;
        if (!Intrinsics.areEqual(this.wordPoints, wordPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(word, other.word)) {
            return false;
        }
        return reversed == other.reversed;
    }

    @Override
    public final int hashCode() {
        // wordPoints is dereferenced here, so hashing expects it to be non-null, while equals
        // accepts null through Intrinsics.areEqual.
        int i = wordPoints.hashCode() * 31;
        int hash = EventTracker.combineHash(word, i, 31);
        // Last step of the hash: 1 is added when reversed and 0 otherwise, so two values that
        // differ only in the flag hash exactly one apart.
        int flag = this.reversed ? 1 : 0;
        return hash + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        return "PartlyCommonWordAndPoints(wordPoints=" + wordPoints + ", word=" + word + ", isReversed=" + reversed + ")";
    }

    public final WordPoints wordPoints;
    public final String word;
    public final boolean reversed;
}
