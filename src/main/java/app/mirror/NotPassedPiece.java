/*
 * An immutable marker for a grid position the ray has not yet crossed. Equality and hashCode
 * depend only on the position.
 */
package app.mirror;

import app.geometry.MatrixPoint;

import kotlin.jvm.internal.Intrinsics;

/**
 * まだ通過していない場所を表す。
 * @param point 配置位置
 */
public final class NotPassedPiece extends MirrorItem {

    public NotPassedPiece(MatrixPoint point) {
        this.point = point;
    }

    @Override
    public boolean equals(Object other) {
        // Two markers are equal exactly when their positions are equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotPassedPiece)) {
            return false;
        }
        var p = (NotPassedPiece) other;
        if (!Intrinsics.areEqual(point, p.point)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = point.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NotPassed(point=" + point + ")";
    }

    public final MatrixPoint point;
}
