/*
 * Five grade constants; ResultCreator restores them by name from parcels.
 */
package app.grade;

public enum Grade {
    A, B, C, D, F
}
