/*
 * Immutable result record that holds a per-character count map, a count of unused points and a
 * standard deviation; equality and hashing cover all three fields.
 */
package app.welrebex;

import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;

public final class QuestionEvaluation {
    /**
     * The map is stored as given, not copied, so later changes to it show up in equals and
     * hashCode.
     */
    public QuestionEvaluation(LinkedHashMap characterCountMap, int notUsedPointsCount, double standardDeviation) {
        this.characterCountMap = characterCountMap;
        this.notUsedPointsCount = notUsedPointsCount;
        this.standardDeviation = standardDeviation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionEvaluation)) {
            return false;
        }
        QuestionEvaluation other = (QuestionEvaluation) o;
        Map characterCountMap = other.characterCountMap;
        if (!Intrinsics.areEqual(this.characterCountMap, characterCountMap)) {
            return false;
        }
        if (notUsedPointsCount != other.notUsedPointsCount) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // matches the bit-based hash below.
        return Double.compare(standardDeviation, other.standardDeviation) == 0;
    }

    @Override
    public final int hashCode() {
        int i = (characterCountMap.hashCode() * 31 + notUsedPointsCount) * 31;
        long doubleToLongBits = Double.doubleToLongBits(standardDeviation);
        // Folds the 64 bits of the double into an int by xoring the high half into the low half,
        // the same value Double.hashCode gives; for example, bits 0x0000000100000002 give 1 ^ 2 =
        // 3.
        return i + (int) (doubleToLongBits ^ doubleToLongBits >>> 32);
    }

    @Override
    public final String toString() {
        return "QuestionEvaluation(characterCountMap=" + characterCountMap + ", notUsedPointsCount=" + notUsedPointsCount + ", standardDeviation=" + standardDeviation
                + ")";
    }

    public final Map characterCountMap;
    public final int notUsedPointsCount;
    public final double standardDeviation;
}
