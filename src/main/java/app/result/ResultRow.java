/*
 * Pairs a ResultKey with its display text as a value object. equals, hashCode and toString cover
 * both parts.
 */
package app.result;

import app.layout.LayoutMath;
import app.resultkey.ResultKey;
import kotlin.jvm.internal.Intrinsics;

public final class ResultRow {
    public final ResultKey key;
    public final String value;

    public ResultRow(ResultKey key, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResultRow)) {
            return false;
        }
        ResultRow resultRow = (ResultRow) other;
        // The key is matched by reference with ==. Two rows are equal only when they hold the very
        // same key instance and equal strings.
        return this.key == resultRow.key && Intrinsics.areEqual(this.value, resultRow.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // LayoutMath.appendAndBuild is given the builder, the value and the closing parenthesis,
        // and returns the finished text.
        return LayoutMath.appendAndBuild(new StringBuilder("ResultRow(key=").append(this.key).append(", value="), this.value, ")");
    }
}
