/*
 * Immutable, parcelable ZalroLor result made of a score and correct and incorrect counts, compared
 * by value across all three.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class ZalroLor extends GameResult {
    /**
     * The creator must read a long and then two ints, matching writeToParcel.
     */
    public static final Parcelable.Creator<ZalroLor> CREATOR = new ResultCreator(14);
    public final long score;
    public final int correctCount;

    public final int incorrectCount;

    /**
     * The counts come before the score here, the reverse of the field and parcel order, so callers
     * pass (correctCount, incorrectCount, score).
     */
    public ZalroLor(int correctCount, int incorrectCount, long score) {
        this.score = score;
        this.correctCount = correctCount;
        this.incorrectCount = incorrectCount;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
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
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZalroLor)) {
            return false;
        }
        ZalroLor zalroLor = (ZalroLor) other;
        return this.score == zalroLor.score && this.correctCount == zalroLor.correctCount && this.incorrectCount == zalroLor.incorrectCount;
    }

    @Override
    public final int hashCode() {
        long score = this.score;
        // Folds the score by xor-ing its halves, then applies the 31 chain. Score 1 with counts 2
        // and 3 gives (1*31+2)*31+3 = 1026.
        return (((((int) ((score >>> 32) ^ score)) * 31) + this.correctCount) * 31) + this.incorrectCount;
    }

    @Override
    public final String toString() {
        return "ZalroLor(score=" + this.score + ", correctCount=" + this.correctCount + ", incorrectCount=" + this.incorrectCount + ")";
    }
}
