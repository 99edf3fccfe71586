/*
 * Same constants and codes as CompletionState: NOT_COMPLETED 0, COMPLETED 1.
 */
package app.constant;

public enum CompletionStatus { NOT_COMPLETED(0), COMPLETED(1); public final int code; private CompletionStatus(int code) { this.code = code; } }
