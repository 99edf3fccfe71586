/*
 * Watched flag with an int code: NOT_WATCHED 0, WATCHED 1.
 */
package app.constant;

public enum WatchState { NOT_WATCHED(0), WATCHED(1); public final int code; private WatchState(int code) { this.code = code; } }
