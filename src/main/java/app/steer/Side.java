/*
 * A two-valued direction choice: LEFT or RIGHT.
 */
package app.steer;

public enum Side {
    LEFT,
    RIGHT,
}
