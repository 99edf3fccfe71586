/*
 * A Behavior that carries an int row count and an enabled flag, both fixed at construction.
 */
package app.steer;

public final class AvoidanceRowsWithFlag extends Behavior {
    public final boolean enabled;
    public final int rows;
    public AvoidanceRowsWithFlag(int rows, boolean enabled) {
        super();
        this.rows = rows;
        this.enabled = enabled;
    }
}
