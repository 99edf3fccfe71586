/*
 * Keeps a calculation game's score, correct and incorrect counts and an optional average time, and
 * serializes them to a Parcel in that order for ResultCreator type 3. equals and hashCode treat a
 * null average as a value of its own, so a null average and a non-null average never compare
 * equal.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CalculationResult extends GameResult {
    /**
     * Type 3 routes both createFromParcel and newArray to this class.
     */
    public static final Parcelable.Creator<CalculationResult> CREATOR = new ResultCreator(3);
    public final int incorrectCount;
    public final long score;
    /**
     * Null when no average is stored.
     */
    public final Double averageTimeMilliseconds;
    public final int correctCount;

    public CalculationResult(long score, int correctCount, int incorrectCount, Double averageTimeMilliseconds) {
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalculationResult)) {
            return false;
        }
        CalculationResult result = (CalculationResult) other;
        if (score != result.score) {
            return false;
        }
        if (correctCount != result.correctCount) {
            return false;
        }
        if (incorrectCount != result.incorrectCount) {
            return false;
        }
        // areEqual accepts null on either side, so two results with null averages match if the
        // other fields match.
        if (!Intrinsics.areEqual(averageTimeMilliseconds, result.averageTimeMilliseconds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = (((int) (score ^ score >>> 32) * 31 + correctCount) * 31 + incorrectCount) * 31;
        Double average = averageTimeMilliseconds;
        // A null average adds 0; for example, score 1, correct 2, incorrect 3 and a null average
        // give ((1*31+2)*31+3)*31 = 1026*31 = 31806.
        return hash + (average == null ? 0 : average.hashCode());
    }

    @Override
    public final String toString() {
        return "Calculation(score=" + score + ", correctCount=" + correctCount + ", incorrectCount=" + incorrectCount + ", averageTimeMilliseconds="
                + averageTimeMilliseconds + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(score);
        out.writeInt(correctCount);
        out.writeInt(incorrectCount);
        // Writes a presence flag and then the value; ResultCreator case 3 treats any nonzero flag
        // as present.
        Double average = averageTimeMilliseconds;
        if (average == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(average);
        }
    }
}
