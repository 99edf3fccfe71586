package app.tutorial.model;

/**
 * Symbol colour. PellaZoMemoryQuestion's hashCode dereferences it, so it must be non-null.
 */
public enum SymbolColor {
    GREEN,
    PURPLE,
    ORANGE
}
