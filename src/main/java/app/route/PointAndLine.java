/*
 * Pairs a grid point with the RouteEnemyLine drawn on it. RouteQuestion.lineFor returns one of
 * these per point, and instances compare and hash by both fields.
 */
package app.route;

import app.geometry.MatrixPoint;
import kotlin.jvm.internal.Intrinsics;

public final class PointAndLine {
    public final MatrixPoint point;
    public final RouteEnemyLine line;

    public PointAndLine(MatrixPoint point, RouteEnemyLine line) {
        Intrinsics.checkNotNullParameter(point, "point");
        this.point = point;
        this.line = line;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PointAndLine)) {
            return false;
        }
        PointAndLine that = (PointAndLine) other;
        if (!Intrinsics.areEqual(point, that.point)) {
            return false;
        }
        if (!Intrinsics.areEqual(line, that.line)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is hash(point) * 31 + hash(line), matching equals on the same two fields.
        int hash = point.hashCode() * 31;
        return line.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "PointAndLine(point=" + point + ", line=" + line + ")";
    }
}
