/*
 * Completion flag with an int code: NOT_COMPLETED 0, COMPLETED 1.
 */
package app.constant;

public enum CompletionState { NOT_COMPLETED(0), COMPLETED(1); public final int code; private CompletionState(int code) { this.code = code; } }
