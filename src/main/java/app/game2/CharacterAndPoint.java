/*
 * Immutable value pairing a string with a MatrixPoint. RouteUpdateJob keeps a list of these as the
 * current selection, joining the strings into a word and collecting the points. Equality and
 * hashing use both fields.
 */
package app.game2;

import app.geometry.MatrixPoint;
import kotlin.jvm.internal.Intrinsics;

public final class CharacterAndPoint {
    public final String character;
    public final MatrixPoint point;

    public CharacterAndPoint(String character, MatrixPoint point) {
        Intrinsics.checkNotNullParameter(character, "character");
        this.character = character;
        this.point = point;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CharacterAndPoint)) {
            return false;
        }
        CharacterAndPoint that = (CharacterAndPoint) other;
        if (!Intrinsics.areEqual(this.character, that.character)) {
            return false;
        }
        if (!Intrinsics.areEqual(point, that.point)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is hash(character) * 31 + hash(point), so objects that are equal under equals
        // also hash alike.
        int hash = character.hashCode() * 31;
        return point.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "CharacterAndPoint(character=" + character + ", point=" + point + ")";
    }
}
