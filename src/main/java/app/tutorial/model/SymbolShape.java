package app.tutorial.model;

/**
 * Symbol shape. PellaZoMemoryQuestion's hashCode dereferences it, so null is not allowed.
 */
public enum SymbolShape {
    STAR,
    HEART,
    DROP
}
