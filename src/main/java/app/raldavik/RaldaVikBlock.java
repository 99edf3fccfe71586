/*
 * Value pairing an int number with a non-null MatrixPoint. Equality and hashing use both, so
 * blocks with the same number at different points are distinct.
 */
package app.raldavik;

import app.geometry.MatrixPoint;

import kotlin.jvm.internal.Intrinsics;

public final class RaldaVikBlock {
    public final int number;
    public final MatrixPoint point;

    public RaldaVikBlock(int i, MatrixPoint matrixPoint) {
        Intrinsics.checkNotNullParameter(matrixPoint, "point");
        this.number = i;
        this.point = matrixPoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaldaVikBlock)) {
            return false;
        }
        RaldaVikBlock raldaVikBlock = (RaldaVikBlock) obj;
        return this.number == raldaVikBlock.number && Intrinsics.areEqual(this.point, raldaVikBlock.point);
    }

    @Override
    public final int hashCode() {
        // Example: number 2 with a point hashing to 10 gives 10 + 2 * 31 = 72.
        return this.point.hashCode() + (this.number * 31);
    }

    public final String toString() {
        return "RaldaVikBlock(number=" + this.number + ", point=" + this.point + ")";
    }
}
