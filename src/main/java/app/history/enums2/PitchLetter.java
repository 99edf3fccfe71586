/*
 * Names the seven note letters A to G that Pitch constants use.
 */
package app.history.enums2;

public enum PitchLetter {
    A,
    B,
    C,
    D,
    E,
    F,
    G
}
