/*
 * Immutable, parcelable PellaZo result holding a score, correct, incorrect, combo and collision
 * counts and an optional average time, compared by value.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * PellaZo result. The parcel, equals, hashCode and toString each list the same six fields in the
 * same order.
 */
public final class PellaZo extends GameResult {
    /**
     * Must read one long and four ints, then a 0/1 flag, and a double only after a 1. This is the
     * sequence writeToParcel writes.
     */
    public static final Parcelable.Creator<PellaZo> CREATOR = new ResultCreator(8);
    public final long score;
    public final int correctCount;
    public final int incorrectCount;
    public final int maxComboCount;
    public final int collisionCount;
    public final Double averageTimeMilliseconds;

    public PellaZo(long score, int correctCount, int incorrectCount, int maxComboCount, int collisionCount, Double averageTimeMilliseconds) {
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.maxComboCount = maxComboCount;
        this.collisionCount = collisionCount;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.score);
        out.writeInt(this.correctCount);
        out.writeInt(this.incorrectCount);
        out.writeInt(this.maxComboCount);
        out.writeInt(this.collisionCount);
        // The flag-then-value encoding keeps a null average distinct from any real number. Null
        // writes just 0; a present value writes 1 and the double.
        Double averageTime = this.averageTimeMilliseconds;
        if (averageTime == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(averageTime.doubleValue());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PellaZo)) {
            return false;
        }
        PellaZo pellaZo = (PellaZo) other;
        // Integer fields compare with ==. The nullable average uses Intrinsics.areEqual, so two
        // nulls are equal and NaN equals NaN.
        return this.score == pellaZo.score && this.correctCount == pellaZo.correctCount && this.incorrectCount == pellaZo.incorrectCount && this.maxComboCount == pellaZo.maxComboCount && this.collisionCount == pellaZo.collisionCount && Intrinsics.areEqual(this.averageTimeMilliseconds, pellaZo.averageTimeMilliseconds);
    }

    @Override
    public final int hashCode() {
        long score = this.score;
        // Folds the score by xor-ing its halves, then multiplies by 31 before adding each count.
        // One extra *31 at the end makes room for the average. For score 1 and all counts 0 this
        // gives 31^5 = 28629151.
        int i = ((((((int) ((score >>> 32) ^ score)) * 31 + this.correctCount) * 31 + this.incorrectCount) * 31 + this.maxComboCount) * 31 + this.collisionCount) * 31;
        Double averageTime = this.averageTimeMilliseconds;
        // A null average adds 0, so a null average and an average of 0.0 give the same hash.
        // equals still tells them apart.
        return i + (averageTime == null ? 0 : averageTime.hashCode());
    }

    @Override
    public final String toString() {
        return "PellaZo(score=" + this.score + ", correctCount=" + this.correctCount + ", incorrectCount=" + this.incorrectCount + ", maxComboCount=" + this.maxComboCount + ", collisionCount=" + this.collisionCount + ", averageTimeMilliseconds=" + this.averageTimeMilliseconds + ")";
    }
}
