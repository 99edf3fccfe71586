/*
 * Names the two replacement modes: REVERSED and REPLACED.
 */
package app.steer;

public enum ObjectReplacement {
    REVERSED,
    REPLACED,
}
