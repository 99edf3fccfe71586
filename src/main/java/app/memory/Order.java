/*
 * Two phases; ConcentrationListener maps MEMORY to the memory text and TAP to the tap text.
 */
package app.memory;

public enum Order {
    MEMORY,
        TAP;
}
