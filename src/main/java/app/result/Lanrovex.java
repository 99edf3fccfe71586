/*
 * Immutable Lanrovex result: a score, an optional average time, miss and hint counts, and a list
 * of words. It can be parcelled and is compared by value, with the list compared by its own
 * equals.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Lanrovex extends GameResult {
    /**
     * The reader must follow writeToParcel's order: a long, the average's flag and optional
     * double, two ints, then a string list.
     */
    public static final Parcelable.Creator<Lanrovex> CREATOR = new ResultCreator(11);
    public final long score;
    public final Double averageTimeMilliseconds;
    public final int incorrectCount;

    public final int hintCount;
    /**
     * Never null, since the constructor checks it. writeToParcel hands it to writeStringList, so
     * its elements must be strings.
     */
    public final List words;

    /**
     * Parameters come in a different order from the fields and the parcel: the two counts first,
     * then score, average and words. Callers must not pass them in field order.
     */
    public Lanrovex(int incorrectCount, int hintCount, long score, Double averageTimeMilliseconds, List words) {
        super();
        Intrinsics.checkNotNullParameter(words, "words");
        this.score = score;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
        this.incorrectCount = incorrectCount;
        this.hintCount = hintCount;
        this.words = words;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.score);
        Double averageTime = this.averageTimeMilliseconds;
        if (averageTime == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(averageTime.doubleValue());
        }
        out.writeInt(this.incorrectCount);
        out.writeInt(this.hintCount);
        out.writeStringList(this.words);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Lanrovex)) {
            return false;
        }
        Lanrovex lanrovex = (Lanrovex) other;
        return this.score == lanrovex.score && Intrinsics.areEqual(this.averageTimeMilliseconds, lanrovex.averageTimeMilliseconds) && this.incorrectCount == lanrovex.incorrectCount && this.hintCount == lanrovex.hintCount && Intrinsics.areEqual(this.words, lanrovex.words);
    }

    @Override
    public final int hashCode() {
        long score = this.score;
        int i = (((int) ((score >>> 32) ^ score)) * 31);
        Double averageTime = this.averageTimeMilliseconds;
        // Each field is folded in turn with a factor of 31, in the order score, average,
        // incorrectCount, hintCount. The words hash is added last, with no multiplier after it.
        return this.words.hashCode() + ((((((i + (averageTime == null ? 0 : averageTime.hashCode())) * 31) + this.incorrectCount) * 31) + this.hintCount) * 31);
    }

    @Override
    public final String toString() {
        return "Lanrovex(score=" + this.score + ", averageTimeMilliseconds=" + this.averageTimeMilliseconds + ", incorrectCount=" + this.incorrectCount + ", hintCount=" + this.hintCount + ", words=" + this.words + ")";
    }
}
