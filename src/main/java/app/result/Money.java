/*
 * Immutable, parcelable Money result compared by value. equals checks each field, hashCode folds
 * them with a factor of 31, and toString prints them in declaration order.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Money result with the same field set and parcel layout as Garnora: score, two counts and an
 * optional average.
 */
public final class Money extends GameResult {
    /**
     * The creator must read a long and two ints, then the presence flag, taking a double only when
     * that flag is 1.
     */
    public static final Parcelable.Creator<Money> CREATOR = new ResultCreator(13);
    public final long score;
    public final int correctCount;
    public final int incorrectCount;
    public final Double averageTimeMilliseconds;

    public Money(long score, int correctCount, int incorrectCount, Double averageTimeMilliseconds) {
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
        // Null is sent as flag 0 alone, leaving out the double's eight bytes. A present average is
        // sent as flag 1 followed by the double.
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
        if (!(other instanceof Money)) {
            return false;
        }
        Money money = (Money) other;
        // Intrinsics.areEqual makes a null average equal only to another null. Non-null averages
        // are compared with Double.equals, under which 0.0 and -0.0 differ.
        return this.score == money.score && this.correctCount == money.correctCount && this.incorrectCount == money.incorrectCount && Intrinsics.areEqual(this.averageTimeMilliseconds, money.averageTimeMilliseconds);
    }

    @Override
    public final int hashCode() {
        long score = this.score;
        int i = (((((int) ((score >>> 32) ^ score)) * 31) + this.correctCount) * 31) + this.incorrectCount;
        Double averageTime = this.averageTimeMilliseconds;
        // (i << 5) - i is i * 31. With score 2, counts 3 and 4 and a null average: 2*31+3 = 65,
        // 65*31+4 = 2019, and the result is 2019*31 = 62589.
        return ((i << 5) - i) + (averageTime == null ? 0 : averageTime.hashCode());
    }

    @Override
    public final String toString() {
        return "Money(score=" + this.score + ", correctCount=" + this.correctCount + ", incorrectCount=" + this.incorrectCount + ", averageTimeMilliseconds=" + this.averageTimeMilliseconds + ")";
    }
}
