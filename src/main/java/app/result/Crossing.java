/*
 * Holds the final numbers of one Crossing round as an immutable value that can travel through an
 * Android Parcel and be compared by value. writeToParcel, equals, hashCode and toString each cover
 * the same four fields in declaration order.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class Crossing extends GameResult {
    /**
     * The creator must read a long and then three ints, in the order writeToParcel writes them.
     * Any change to the field list has to be made on both sides.
     */
    public static final Parcelable.Creator<Crossing> CREATOR = new ResultCreator(6);
    public final long score;
    public final int correctCount;
    public final int incorrectCount;
    public final int lastLevel;

    public Crossing(long score, int correctCount, int incorrectCount, int lastLevel) {
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
        this.lastLevel = lastLevel;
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
        out.writeInt(this.lastLevel);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Crossing)) {
            return false;
        }
        Crossing crossing = (Crossing) other;
        return this.score == crossing.score && this.correctCount == crossing.correctCount && this.incorrectCount == crossing.incorrectCount && this.lastLevel == crossing.lastLevel;
    }

    @Override
    public final int hashCode() {
        long score = this.score;
        // Folds score to an int the way Long.hashCode does, by xor-ing its two halves, then runs
        // the multiply-by-31 chain. For score 1 and counts 2, 3 and 4 it gives
        // ((1*31+2)*31+3)*31+4 = 31810. Overflow wraps.
        return (((((((int) ((score >>> 32) ^ score)) * 31) + this.correctCount) * 31) + this.incorrectCount) * 31) + this.lastLevel;
    }

    @Override
    public final String toString() {
        return "Crossing(score=" + this.score + ", correctCount=" + this.correctCount + ", incorrectCount=" + this.incorrectCount + ", lastLevel=" + this.lastLevel + ")";
    }
}
