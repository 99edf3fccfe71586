/*
 * Stores a concentration game's score with its correct and incorrect counts and writes them to a
 * Parcel for ResultCreator type 4. The constructor takes the score last, while the parcel, equals
 * and hashCode all put it first.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ConcentrationResult extends GameResult {
    public static final Parcelable.Creator<ConcentrationResult> CREATOR = new ResultCreator(4);

    public final long score;

    public final int correctCount;

    public final int incorrectCount;

    /**
     * The argument order differs from the field order and the parcel order, so callers pass the
     * score third.
     */
    public ConcentrationResult(int correctCount, int incorrectCount, long score) {
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConcentrationResult)) {
            return false;
        }
        ConcentrationResult concentrationResult = (ConcentrationResult) object;
        if (this.score != concentrationResult.score) {
            return false;
        }
        if (this.correctCount != concentrationResult.correctCount) {
            return false;
        }
        return this.incorrectCount == concentrationResult.incorrectCount;
    }

    @Override
    public final int hashCode() {
        // For example, score 5, correct 3 and incorrect 1 give (5*31+3)*31+1 = 4899.
        return ((int) (this.score ^ this.score >>> 32) * 31 + this.correctCount) * 31 + this.incorrectCount;
    }

    @Override
    public final String toString() {
        return "Concentration(score=" + this.score + ", correctCount=" + this.correctCount + ", incorrectCount=" + this.incorrectCount + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes the score first, then correct, then incorrect; ResultCreator case 4 reads them in
        // this order.
        parcel.writeLong(this.score);
        parcel.writeInt(this.correctCount);
        parcel.writeInt(this.incorrectCount);
    }
}
