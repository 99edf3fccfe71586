/*
 * Immutable pair naming one cell of a table: the word it belongs to and the character of that word
 * it shows. The loader relies on its value equality to find duplicate cells with distinct and on
 * wordIndex to group cells by word.
 */
package app.game2;

public final class TableElement {
    public final int wordIndex;
    public final int characterIndex;

    public TableElement(int wordIndex, int characterIndex) {
        this.wordIndex = wordIndex;
        this.characterIndex = characterIndex;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableElement)) {
            return false;
        }
        TableElement element = (TableElement) obj;
        if (this.wordIndex != element.wordIndex) {
            return false;
        }
        return this.characterIndex == element.characterIndex;
    }

    @Override
    public final int hashCode() {
        // Different pairs can share a hash, e.g. (0, 31) and (1, 0) both give 31; equals still
        // tells them apart.
        return (this.wordIndex * 31) + this.characterIndex;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TableElement(wordIndex=");
        sb.append(this.wordIndex);
        sb.append(", characterIndex=");
        sb.append(this.characterIndex);
        sb.append(")");
        return sb.toString();
    }
}
