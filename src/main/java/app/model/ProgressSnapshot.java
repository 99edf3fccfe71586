/*
 * Immutable value that holds a timestamp, a layout object, a bounds object, horizontal and
 * vertical scale factors and a count. Every field is public and final and is set once by the
 * constructor.
 */
package app.model;

import o0.ObviViaResultViewModel;

import v5.ObviViaViewModel;

public final class ProgressSnapshot {
    public final long timestamp;
    public final ObviViaResultViewModel layout;
    public final ObviViaViewModel bounds;
    public final double scaleX;
    public final double scaleY;
    public final int count;

    public ProgressSnapshot(long timestamp, ObviViaResultViewModel layout, ObviViaViewModel bounds, double scaleX, double scaleY, int count) {
        this.timestamp = timestamp;
        this.layout = layout;
        this.bounds = bounds;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.count = count;
    }
}
