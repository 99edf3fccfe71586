/*
 * Maps a candidate point and a flag to the point itself, or to null when it should be dropped. The
 * reference point and minimum distance are fixed at construction. Note that the constructor takes
 * the minimum first and the point second.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import app.geometry.MatrixPoint;
import kotlin.jvm.internal.Lambda;

public final class PointFilter extends Lambda implements Function2 {
    public final MatrixPoint $point;
    public final int $minDistance;

    public PointFilter(int i, MatrixPoint matrixPoint) {
        super(2);
        this.$point = matrixPoint;
        this.$minDistance = i;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        MatrixPoint matrixPoint = (MatrixPoint) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(matrixPoint, "point");
        MatrixPoint matrixPoint2 = this.$point;
        // A false flag or a point equal to the reference drops the candidate before the distance
        // is measured. A distance exactly equal to $minDistance is kept, because only a strictly
        // smaller one returns null.
        if (!booleanValue || Intrinsics.areEqual(matrixPoint2, matrixPoint) || matrixPoint2.manhattanDistance(matrixPoint) < this.$minDistance) {
            return null;
        }
        return matrixPoint;
    }
}
