package lanrovex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import app.layout.LayoutMath;

/**
 * An immutable grid cell value holding a character string plus the index of its word and the
 * character's position within that word. Two cells are equal only when all three fields match.
 */
public final class LanrovexQuestionTableCell {

    public final String character;
    public final int wordIndex;
    public final int characterIndex;

    public LanrovexQuestionTableCell(String character, int wordIndex, int characterIndex) {
        // character is rejected if null, which also keeps hashCode from throwing.
        Intrinsics.checkNotNullParameter(character, "character");
        this.character = character;
        this.wordIndex = wordIndex;
        this.characterIndex = characterIndex;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof LanrovexQuestionTableCell)) return false;
        LanrovexQuestionTableCell other = (LanrovexQuestionTableCell) o;
        if (!Intrinsics.areEqual(character, other.character)) return false;
        if (wordIndex != other.wordIndex) return false;
        if (characterIndex != other.characterIndex) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three fields with factor 31. For character "A" (hash 65), wordIndex 1 and
        // characterIndex 2, this gives 65*31+1 = 2016, then 2016*31+2 = 62498.
        int result = character.hashCode();
        result = 31 * result + wordIndex;
        result = 31 * result + characterIndex;
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LanrovexQuestionTableCell(character=");
        sb.append(character);
        sb.append(", wordIndex=");
        sb.append(wordIndex);
        sb.append(", characterIndex=");
        // LayoutMath.appendAndBuild receives the builder, the characterIndex value and the closing
        // ")" text, and its return value is used as the result.
        return LayoutMath.appendAndBuild(sb, characterIndex, ")");
    }
}
