/*
 * Immutable Mirror result with a score, correct and incorrect counts, a total reflect count, the
 * last level reached and an optional average time. writeToParcel, equals, hashCode and toString
 * all walk those six fields in the same order.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Mirror extends GameResult {
    /**
     * Reads must mirror writeToParcel: one long, four ints, then a presence flag, and a double
     * only when the flag is 1.
     */
    public static final Parcelable.Creator<Mirror> CREATOR = new ResultCreator(12);
    public final long score;
    public final int correctCount;
    public final int incorrectCount;
    public final int totalReflectCount;

    public final int lastLevel;

    public final Double averageTimeMilliseconds;

    public Mirror(long score, int correctCount, int incorrectCount, int totalReflectCount, int lastLevel, Double averageTimeMilliseconds) {
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.totalReflectCount = totalReflectCount;
        this.lastLevel = lastLevel;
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
        out.writeInt(this.totalReflectCount);
        out.writeInt(this.lastLevel);
        // The average goes last, as a 0 flag when it is null or a 1 flag followed by its double,
        // so the reader can restore null.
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
        if (!(other instanceof Mirror)) {
            return false;
        }
        Mirror mirror = (Mirror) other;
        // The five primitive fields compare with ==. The nullable average goes through
        // Intrinsics.areEqual, which treats two nulls as equal.
        return this.score == mirror.score && this.correctCount == mirror.correctCount && this.incorrectCount == mirror.incorrectCount && this.totalReflectCount == mirror.totalReflectCount && this.lastLevel == mirror.lastLevel && Intrinsics.areEqual(this.averageTimeMilliseconds, mirror.averageTimeMilliseconds);
    }

    @Override
    public final int hashCode() {
        long score = this.score;
        int i = ((((((((int) ((score >>> 32) ^ score)) * 31) + this.correctCount) * 31) + this.incorrectCount) * 31) + this.totalReflectCount) * 31 + this.lastLevel;
        Double averageTime = this.averageTimeMilliseconds;
        // (i << 5) - i is i * 31, so the average's hash joins the same chain as the other fields.
        // For score 1, all four ints 0 and a null average, i is 923521 and the result is 28629151.
        return ((i << 5) - i) + (averageTime == null ? 0 : averageTime.hashCode());
    }

    @Override
    public final String toString() {
        return "Mirror(score=" + this.score + ", correctCount=" + this.correctCount + ", incorrectCount=" + this.incorrectCount + ", totalReflectCount=" + this.totalReflectCount + ", lastLevel=" + this.lastLevel + ", averageTimeMilliseconds=" + this.averageTimeMilliseconds + ")";
    }
}
