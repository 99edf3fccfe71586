/*
 * Immutable, parcelable ZaldeLor result made of a score, a cube count, a miss count and an
 * optional average time, compared field by field.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result of one ZaldeLor round. The parcel layout, equals, hashCode and toString all cover the
 * same four fields.
 */
public final class ZaldeLor extends GameResult {
    /**
     * The creator must read a long and two ints, then a presence flag, and a double only when the
     * flag is 1.
     */
    public static final Parcelable.Creator<ZaldeLor> CREATOR = new ResultCreator(5);
    public final long score;
    public final int cubeCount;
    public final int incorrectCount;
    public final Double averageTimeMilliseconds;

    public ZaldeLor(long score, int cubeCount, int incorrectCount, Double averageTimeMilliseconds) {
        this.score = score;
        this.cubeCount = cubeCount;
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
        out.writeInt(this.cubeCount);
        out.writeInt(this.incorrectCount);
        // Null becomes a lone 0 flag, and a value becomes flag 1 followed by the double. This lets
        // the reader bring back null.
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
        if (!(other instanceof ZaldeLor)) {
            return false;
        }
        ZaldeLor zaldeLor = (ZaldeLor) other;
        // The nullable average compares through Intrinsics.areEqual: two nulls are equal, and
        // otherwise Double.equals decides.
        return this.score == zaldeLor.score && this.cubeCount == zaldeLor.cubeCount && this.incorrectCount == zaldeLor.incorrectCount && Intrinsics.areEqual(this.averageTimeMilliseconds, zaldeLor.averageTimeMilliseconds);
    }

    @Override
    public final int hashCode() {
        long score = this.score;
        // The trailing *31 makes room for the average's hash. For score 3, cubeCount 1 and
        // incorrectCount 0: 3*31+1 = 94, 94*31+0 = 2914, times 31 = 90334, plus 0 for a null
        // average.
        int i = (((((((int) ((score >>> 32) ^ score)) * 31) + this.cubeCount) * 31) + this.incorrectCount) * 31);
        Double averageTime = this.averageTimeMilliseconds;
        return i + (averageTime == null ? 0 : averageTime.hashCode());
    }

    @Override
    public final String toString() {
        return "ZaldeLor(score=" + this.score + ", cubeCount=" + this.cubeCount + ", incorrectCount=" + this.incorrectCount + ", averageTimeMilliseconds=" + this.averageTimeMilliseconds + ")";
    }
}
