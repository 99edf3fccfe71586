/*
 * Play status with int codes PLAYED 0, UNLOCKED 1, LOCKED 2; LOCKED's code differs from
 * LockState's 1.
 */
package app.constant;

public enum PlayStatus { PLAYED(0), UNLOCKED(1), LOCKED(2); public final int code; private PlayStatus(int code) { this.code = code; } }
