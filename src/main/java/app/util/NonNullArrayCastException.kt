/*
 * A ClassCastException for a null value where a non-null array was required.
 */
package app.util

class NonNullArrayCastException : ClassCastException("null cannot be cast to non-null type kotlin.Array<T>")
