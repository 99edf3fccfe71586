/*
 * Immutable Piano result: a score, a music id, a miss count and a map from Grade to count. It can
 * be parcelled and is compared by value, with the map using its own equals and hashCode.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.Set;

import app.grade.Grade;
import kotlin.jvm.internal.Intrinsics;

public final class Piano extends GameResult {
    /**
     * The reader must take a long, two ints and a pair count, then that many name-and-int pairs,
     * in writeToParcel's order.
     */
    public static final Parcelable.Creator<Piano> CREATOR = new ResultCreator(15);
    public final long score;
    public final int musicId;
    public final int incorrectCount;
    /**
     * Never null, since the constructor checks it. writeToParcel casts each key to Grade and each
     * value to Number, so entries of other types fail there with a ClassCastException.
     */
    public final Map hitStatusCountMap;

    public Piano(long score, int musicId, int incorrectCount, Map hitStatusCountMap) {
        Intrinsics.checkNotNullParameter(hitStatusCountMap, "hitStatusCountMap");
        this.score = score;
        this.musicId = musicId;
        this.incorrectCount = incorrectCount;
        this.hitStatusCountMap = hitStatusCountMap;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.score);
        out.writeInt(this.musicId);
        out.writeInt(this.incorrectCount);
        Map map = this.hitStatusCountMap;
        // The size goes first so the reader knows how many pairs follow; an empty map writes just
        // 0. Pairs follow the map's own iteration order.
        out.writeInt(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            // Keys are sent as their name() string, so the reading side needs a way to turn that
            // name back into a Grade.
            out.writeString(((Grade) entry.getKey()).name());
            out.writeInt(((Number) entry.getValue()).intValue());
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Piano)) {
            return false;
        }
        Piano piano = (Piano) other;
        return this.score == piano.score && this.musicId == piano.musicId && this.incorrectCount == piano.incorrectCount && Intrinsics.areEqual(this.hitStatusCountMap, piano.hitStatusCountMap);
    }

    @Override
    public final int hashCode() {
        long score = this.score;
        return this.hitStatusCountMap.hashCode() + ((((((int) ((score >>> 32) ^ score)) * 31) + this.musicId) * 31) + this.incorrectCount) * 31;
    }

    @Override
    public final String toString() {
        return "Piano(score=" + this.score + ", musicId=" + this.musicId + ", incorrectCount=" + this.incorrectCount + ", hitStatusCountMap=" + this.hitStatusCountMap + ")";
    }
}
