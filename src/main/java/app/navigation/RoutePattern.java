/*
 * Route shapes, each with a point count and a flag for whether the shape closes into a cycle.
 */
package app.navigation;

public enum RoutePattern {
    LINE2(2, false),
    LINE3(3, false),
    LINE4(4, false),
    LINE5(5, false),
    CYCLE2x2(4, true);

    public final boolean cycle;
    public final int size;

    RoutePattern(int size, boolean cycle) {
        this.cycle = cycle;
        this.size = size;
    }
}
