/*
 * Immutable FindDiff round result made of a score, a miss count and an optional average time. It
 * can be parcelled and is compared by value across all three fields.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class FindDiff extends GameResult {
    /**
     * The creator must read a long and an int, then an int flag, and a double only when that flag
     * is 1. This matches what writeToParcel writes.
     */
    public static final Parcelable.Creator<FindDiff> CREATOR = new ResultCreator(9);
    public final long score;
    public final int incorrectCount;
    public final Double averageTimeMilliseconds;

    public FindDiff(long score, int incorrectCount, Double averageTimeMilliseconds) {
        this.score = score;
        this.incorrectCount = incorrectCount;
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
        out.writeInt(this.incorrectCount);
        // A null average is written as flag 0 with no double after it. A present one is written as
        // flag 1 plus the value, so the reader can rebuild the null.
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
        if (!(other instanceof FindDiff)) {
            return false;
        }
        FindDiff findDiff = (FindDiff) other;
        // The nullable average is compared with Intrinsics.areEqual, so two nulls match. Non-null
        // values use Double.equals, under which NaN equals NaN.
        return this.score == findDiff.score && this.incorrectCount == findDiff.incorrectCount && Intrinsics.areEqual(this.averageTimeMilliseconds, findDiff.averageTimeMilliseconds);
    }

    @Override
    public final int hashCode() {
        long score = this.score;
        int i = ((((int) ((score >>> 32) ^ score)) * 31) + this.incorrectCount) * 31;
        Double averageTime = this.averageTimeMilliseconds;
        return i + (averageTime == null ? 0 : averageTime.hashCode());
    }

    @Override
    public final String toString() {
        return "FindDiff(score=" + this.score + ", incorrectCount=" + this.incorrectCount + ", averageTimeMilliseconds=" + this.averageTimeMilliseconds + ")";
    }
}
