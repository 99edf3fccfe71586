/*
 * Immutable record of an avoidance game's outcome that writes itself to an Android Parcel for
 * ResultCreator type 1 to rebuild. Every field is primitive, so equality, hashing and the parcel
 * layout need no null handling: one long, four ints, then a second long.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AvoidanceResult extends GameResult {
    /**
     * Type 1 in ResultCreator; its read order must match writeToParcel below.
     */
    public static final Parcelable.Creator<AvoidanceResult> CREATOR = new ResultCreator(1);

    public final int collisionCount;

    public final int heartTotalCount;

    public final long distanceMeter;

    public final int heartCount;

    public final int maxSpeed;

    public final long score;


    public AvoidanceResult(long score, int heartCount, int heartTotalCount, int maxSpeed, int collisionCount, long distanceMeter) {
        this.score = score;
        this.heartCount = heartCount;
        this.heartTotalCount = heartTotalCount;
        this.maxSpeed = maxSpeed;
        this.collisionCount = collisionCount;
        this.distanceMeter = distanceMeter;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvoidanceResult)) {
            return false;
        }
        AvoidanceResult result = (AvoidanceResult) other;
        if (score != result.score) {
            return false;
        }
        if (heartCount != result.heartCount) {
            return false;
        }
        if (heartTotalCount != result.heartTotalCount) {
            return false;
        }
        if (maxSpeed != result.maxSpeed) {
            return false;
        }
        if (collisionCount != result.collisionCount) {
            return false;
        }
        return distanceMeter == result.distanceMeter;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with multiplier 31, and longs are first reduced by XOR of their
        // two halves; for distanceMeter 4294967297 (2^32 + 1), that gives 1 ^ 1 = 0 for the top
        // bits and a contribution of 0.
        int hash = (((((int) (score ^ score >>> 32) * 31 + heartCount) * 31 + heartTotalCount) * 31 + maxSpeed) * 31 + collisionCount) * 31;
        return hash + (int) (distanceMeter ^ distanceMeter >>> 32);
    }

    @Override
    public final String toString() {
        return "Avoidance(score=" + score + ", heartCount=" + heartCount + ", heartTotalCount=" + heartTotalCount + ", maxSpeed=" + maxSpeed
                + ", collisionCount=" + collisionCount + ", distanceMeter=" + distanceMeter + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(score);
        out.writeInt(heartCount);
        out.writeInt(heartTotalCount);
        out.writeInt(maxSpeed);
        out.writeInt(collisionCount);
        // distanceMeter goes last as a long; ResultCreator case 1 reads it with the final
        // readLong, which it passes as the last constructor argument.
        out.writeLong(distanceMeter);
    }
}
