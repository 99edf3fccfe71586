/*
 * Immutable RaldaVik result: a score, a list of erased numbers, the best combo, the miss count and
 * an optional average time. It can be parcelled and is compared by value. The list joins hashCode
 * through EventTracker.combineHash.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.tracking.EventTracker;
import kotlin.jvm.internal.Intrinsics;

public final class RaldaVik extends GameResult {
    /**
     * Reads must follow writeToParcel: a long, a list length and that many ints, two more ints,
     * then the average's flag and optional double.
     */
    public static final Parcelable.Creator<RaldaVik> CREATOR = new ResultCreator(7);
    public final long score;
    public final List erasedNumbers;
    public final int maxComboCount;
    public final int incorrectCount;
    public final Double averageTimeMilliseconds;

    /**
     * Parameter order differs from the field and parcel order: maxComboCount and incorrectCount
     * come first, then score, average and the list. The list must be non-null.
     */
    public RaldaVik(int maxComboCount, int incorrectCount, long score, Double averageTimeMilliseconds, ArrayList erasedNumbers) {
        super();
        Intrinsics.checkNotNullParameter(erasedNumbers, "erasedNumbers");
        this.score = score;
        this.erasedNumbers = erasedNumbers;
        this.maxComboCount = maxComboCount;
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
        List list = this.erasedNumbers;
        // The count is written before the elements so the reader knows how many ints to take. An
        // empty list writes 0 and nothing else.
        out.writeInt(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each element is cast to Number and sent as an int. A non-numeric element throws
            // ClassCastException, and a long value is cut down by intValue.
            out.writeInt(((Number) iterator.next()).intValue());
        }
        out.writeInt(this.maxComboCount);
        out.writeInt(this.incorrectCount);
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
        if (!(other instanceof RaldaVik)) {
            return false;
        }
        RaldaVik raldaVik = (RaldaVik) other;
        return this.score == raldaVik.score && Intrinsics.areEqual(this.erasedNumbers, raldaVik.erasedNumbers) && this.maxComboCount == raldaVik.maxComboCount && this.incorrectCount == raldaVik.incorrectCount && Intrinsics.areEqual(this.averageTimeMilliseconds, raldaVik.averageTimeMilliseconds);
    }

    @Override
    public final int hashCode() {
        long score = this.score;
        // The folded score times 31 is passed to EventTracker.combineHash together with the list
        // and 31. Its result continues the 31-multiplier chain through maxComboCount and
        // incorrectCount, and then the average.
        int i = ((EventTracker.combineHash(this.erasedNumbers, ((int) ((score >>> 32) ^ score)) * 31, 31) + this.maxComboCount) * 31 + this.incorrectCount) * 31;
        Double averageTime = this.averageTimeMilliseconds;
        return i + (averageTime == null ? 0 : averageTime.hashCode());
    }

    @Override
    public final String toString() {
        return "RaldaVik(score=" + this.score + ", erasedNumbers=" + this.erasedNumbers + ", maxComboCount=" + this.maxComboCount + ", incorrectCount=" + this.incorrectCount + ", averageTimeMilliseconds=" + this.averageTimeMilliseconds + ")";
    }
}
