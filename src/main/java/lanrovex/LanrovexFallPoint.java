/*
 * An immutable pair of grid points, from and to, compared by value. equals needs both points to
 * match. hashCode combines them as 31 * from.hashCode() + to.hashCode(), so it needs both points
 * to be non-null.
 */
package lanrovex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.geometry.MatrixPoint;

import kotlin.jvm.internal.Intrinsics;

public final class LanrovexFallPoint {

    public final MatrixPoint from;
    public final MatrixPoint to;

    public LanrovexFallPoint(MatrixPoint from, MatrixPoint to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof LanrovexFallPoint)) return false;
        LanrovexFallPoint other = (LanrovexFallPoint) o;
        // Intrinsics.areEqual treats two null points as equal, while hashCode below would throw on
        // them.
        if (!Intrinsics.areEqual(from, other.from)) return false;
        if (!Intrinsics.areEqual(to, other.to)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = from.hashCode();
        result = 31 * result + to.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "LanrovexFallPoint(from=" + from + ", to=" + to + ")";
    }
}
