/*
 * Turns a function of (MatrixPoint, cell) into a function of (column, row, cell), so it fits
 * callbacks such as Grid2D.forEachIndexed or mapIndexedRows. invoke unboxes the two Number
 * indices, and apply wraps them in a MatrixPoint before calling function. Both kind values take
 * identical paths.
 */
package app.matrix;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import app.geometry.MatrixPoint;

public final class PointMapper extends Lambda implements Function3 {

    public final Function2 function;

    public PointMapper(Function2 function, int kind) {
        super(3);
        this.kind = kind;
        this.function = function;
    }
    public final int kind;
    @Override
    public final Object invoke(Object x, Object y, Object e) {
        switch (kind) {
            case 0:
                int x2 = ((Number) x).intValue();
                int y2 = ((Number) y).intValue();
                return this.apply(x2, y2, e);
            default:
                x2 = ((Number) x).intValue();
                y2 = ((Number) y).intValue();
                return this.apply(x2, y2, e);
        }
    }

    /**
     * Returns function's result unchanged, so a mapping callback's value passes straight through.
     */
    public final Object apply(int x, int y, Object e) {
        switch (kind) {
            case 0: {
                return function.invoke(new MatrixPoint(x, y), e);
            }
            default: {
                return function.invoke(new MatrixPoint(x, y), e);
            }
        }
    }

}
