/*
 * Lock flag with an int code: UNLOCKED 0, LOCKED 1.
 */
package app.constant;

public enum LockState { UNLOCKED(0), LOCKED(1); public final int code; private LockState(int code) { this.code = code; } }
