/*
 * Wraps one non-null text as a value whose equality, hash and toString all come from that text
 * alone, so two messages with the same text are interchangeable.
 */
package app.geometry;

import kotlin.jvm.internal.Intrinsics;
import app.layout.LayoutMath;

public final class AssistantMessage {
    public final String text;

    public AssistantMessage(String text) {
        // Null text is rejected here, which lets hashCode call text.hashCode() without a check.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AssistantMessage)) {
            return false;
        } else {
            AssistantMessage that = (AssistantMessage)other;
            return Intrinsics.areEqual(this.text, that.text);
        }
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return LayoutMath.appendAndBuild(new StringBuilder("AssistantMessage(text="), this.text, ")");
    }
}
