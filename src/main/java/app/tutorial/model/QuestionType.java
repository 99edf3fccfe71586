package app.tutorial.model;

/**
 * Kind of question. It may be null in PellaZoMemoryQuestion; equals and hashCode allow that.
 */
public enum QuestionType {
    SYMBOL,
    COLOR
}
