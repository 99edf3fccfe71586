/*
 * Immutable Garnora result holding a score, correct and incorrect counts and an optional average
 * time. It can be parcelled and has value-based equals, hashCode and toString over those four
 * fields.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Garnora extends GameResult {
    /**
     * Paired with writeToParcel: a long, two ints, then a 0/1 presence flag, followed by a double
     * only when the flag is 1.
     */
    public static final Parcelable.Creator<Garnora> CREATOR = new ResultCreator(10);
    public final long score;
    public final int correctCount;
    public final int incorrectCount;
    public final Double averageTimeMilliseconds;

    public Garnora(long score, int correctCount, int incorrectCount, Double averageTimeMilliseconds) {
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
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.score);
        out.writeInt(this.correctCount);
        out.writeInt(this.incorrectCount);
        // A flag is written before the optional double so that null survives the round trip. A
        // Parcel has no null marker for a primitive double.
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
        if (!(other instanceof Garnora)) {
            return false;
        }
        Garnora garnora = (Garnora) other;
        return this.score == garnora.score && this.correctCount == garnora.correctCount && this.incorrectCount == garnora.incorrectCount && Intrinsics.areEqual(this.averageTimeMilliseconds, garnora.averageTimeMilliseconds);
    }

    @Override
    public final int hashCode() {
        long score = this.score;
        int i = (((((int) ((score >>> 32) ^ score)) * 31) + this.correctCount) * 31) + this.incorrectCount;
        Double averageTime = this.averageTimeMilliseconds;
        // (i << 5) - i equals i * 31, so this continues the same 31-multiplier chain; a null
        // average adds 0. For score 0, counts 1 and 2 and a null average, i is 33 and the result
        // is 1023.
        return ((i << 5) - i) + (averageTime == null ? 0 : averageTime.hashCode());
    }

    @Override
    public final String toString() {
        return "Garnora(score=" + this.score + ", correctCount=" + this.correctCount + ", incorrectCount=" + this.incorrectCount + ", averageTimeMilliseconds=" + this.averageTimeMilliseconds + ")";
    }
}
