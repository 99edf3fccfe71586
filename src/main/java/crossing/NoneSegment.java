/*
 * Marks a cell with no road, holding only its grid point. Equality and hash depend on the point
 * alone, and RoadSegment.getRoadType reports 0 for this kind.
 */
package crossing;

import app.geometry.MatrixPoint;

import kotlin.jvm.internal.Intrinsics;

public final class NoneSegment extends RoadSegment {

    public final MatrixPoint point;

    public NoneSegment(MatrixPoint point) {
        this.point = point;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NoneSegment)) return false;

        NoneSegment none = (NoneSegment) obj;
        return Intrinsics.areEqual(this.point, none.point);
    }

    @Override
    public int hashCode() {
        // This is the point's own hash, which matches equals comparing only the point.
        return this.point.hashCode();
    }

    @Override
    public String toString() {
        return "None(point=" + this.point + ")";
    }
}
