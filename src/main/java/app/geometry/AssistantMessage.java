package app.geometry;

import cd.b_2;
import util.LayoutMath;

/**
 * Holds a single message text. Equality and hash depend on the text alone.
 */
public final class AssistantMessage {
    public final String text;

    public AssistantMessage(String text) {
        b_2.D(text, "text");
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AssistantMessage)) {
            return false;
        } else {
            AssistantMessage that = (AssistantMessage)other;
            return b_2.n(this.text, that.text);
        }
    }

    public int hashCode() {
        return this.text.hashCode();
    }

    public String toString() {
        return LayoutMath.appendAndClose(new StringBuilder("AssistantMessage(text="), this.text, ")");
    }
}
