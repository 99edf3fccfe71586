/*
 * A Behavior that carries one int row count, set once at construction.
 */
package app.steer;

public final class AvoidanceRows extends Behavior {
    public final int rows;
    public AvoidanceRows(int rows) {
        super();
        this.rows = rows;
    }
}
