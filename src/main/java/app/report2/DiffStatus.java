package app.report2;

/**
 * Three-way direction marker, UP, DOWN or EVEN, stored beside a report item's diff text.
 */
public enum DiffStatus {
    UP,
    DOWN,
    EVEN;

    private DiffStatus() {
    }
}
