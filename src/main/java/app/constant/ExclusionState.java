/*
 * Exclusion flag with an int code: NORMAL 0, EXCLUDED 1.
 */
package app.constant;

public enum ExclusionState {NORMAL(0), EXCLUDED(1); public final int code; private ExclusionState(int code) { this.code = code; } }
