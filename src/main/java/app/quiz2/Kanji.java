/*
 * Immutable value pairing a stroke count with a character string; two instances are equal only
 * when both fields match.
 */
package app.quiz2;

import kotlin.jvm.internal.Intrinsics;

public final class Kanji {
    public final int strokesCount;
    public final String character;

    public Kanji(int strokesCount, String character) {
        // A null character throws here with the parameter name, so hashCode can call
        // character.hashCode without a null check.
        Intrinsics.checkNotNullParameter(character, "character");
        this.strokesCount = strokesCount;
        this.character = character;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Kanji)) {
            return false;
        }
        Kanji cast = (Kanji)other;
        return this.strokesCount == cast.strokesCount && Intrinsics.areEqual(this.character, cast.character);
    }

    @Override
    public final int hashCode() {
        // Equal instances match on both fields and so hash alike; for example, 3 strokes
        // contribute 93 before the character's string hash is added.
        return (this.strokesCount * 31) + this.character.hashCode();
    }

    public final String toString() {
        return "Kanji(strokesCount=" + this.strokesCount + ", character=" + this.character + ")";
    }
}
