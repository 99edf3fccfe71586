/*
 * Two choices, FORCE or OPTIONAL, with no attached int code.
 */
package app.constant;

public enum Obligation { FORCE, OPTIONAL; private Obligation() { } }
