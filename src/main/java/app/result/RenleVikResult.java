/*
 * Carries a RenleVik game's score, piece count, hint count and optional average time, with value
 * equality and a Parcel form that ResultCreator type 2 reads back. The average is the only
 * nullable field and is written behind an int flag.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RenleVikResult extends GameResult {
        /**
         * Type 2 in ResultCreator.
         */
        public static final Parcelable.Creator<RenleVikResult> CREATOR = new ResultCreator(2);
        public final int pieceCount;
        public final int hintCount;
        /**
         * Nullable; a null value is parceled as a lone 0 flag.
         */
        public final Double averageTimeMilliseconds;
        public final long score;

        public RenleVikResult(long score, int pieceCount, int hintCount, Double averageTimeMilliseconds) {
            this.score = score;
            this.pieceCount = pieceCount;
            this.hintCount = hintCount;
            this.averageTimeMilliseconds = averageTimeMilliseconds;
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
            if (!(other instanceof RenleVikResult)) {
                return false;
            }
            RenleVikResult result = (RenleVikResult) other;
            if (score != result.score) {
                return false;
            }
            if (pieceCount != result.pieceCount) {
                return false;
            }
            if (hintCount != result.hintCount) {
                return false;
            }
            // The comparison tolerates null, so two results with no average are equal if the other
            // fields match.
            if (!Intrinsics.areEqual(averageTimeMilliseconds, result.averageTimeMilliseconds)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the same 31-based fold as the other results, and a null average contributes 0.
            int hash = (((int) (score ^ score >>> 32) * 31 + pieceCount) * 31 + hintCount) * 31;
            Double average = averageTimeMilliseconds;
            return hash + (average == null ? 0 : average.hashCode());
        }

        @Override
        public final String toString() {
            return "RenleVik(score=" + score + ", pieceCount=" + pieceCount + ", hintCount=" + hintCount + ", averageTimeMilliseconds=" + averageTimeMilliseconds + ")";
        }

        @Override
        public final void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeLong(score);
            out.writeInt(pieceCount);
            out.writeInt(hintCount);
            // ResultCreator case 2 expects a long, an int, an int, a flag and an optional double
            // in exactly this order; writing another field here would shift every later read.
            Double average = averageTimeMilliseconds;
            if (average == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeDouble(average);
            }
        }
}
