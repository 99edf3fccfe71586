package app.tutorial.model;

/**
 * Answer to a question. PellaZoMemoryQuestion allows this to be null.
 */
public enum Answer {
    YES,
    NO
}
