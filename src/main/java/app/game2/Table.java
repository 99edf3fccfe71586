/*
 * Immutable pairing of a word count with the grid of cells that lays out one board. equals
 * compares the map with Intrinsics.areEqual as well as the count, and hashCode mixes both, e.g. a
 * wordCount of 4 adds 124 to the map's hash.
 */
package app.game2;

import app.matrix.IndexedGrid2D;

import app.matrix.MutableGrid2D;
import kotlin.jvm.internal.Intrinsics;

public final class Table {

    public final IndexedGrid2D map;
    public final int wordCount;

    /**
     * The MutableGrid2D argument is stored as the IndexedGrid2D field, which the repository and
     * loader read as a Grid2D.
     */
    public Table(int wordCount, MutableGrid2D map) {
        this.wordCount = wordCount;
        this.map = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Table)) {
            return false;
        }
        Table other = (Table) obj;
        if (this.wordCount != other.wordCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.map, other.map)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode() + (this.wordCount * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Table(wordCount=");
        sb.append(this.wordCount);
        sb.append(", map=");
        sb.append(this.map);
        sb.append(")");
        return sb.toString();
    }
}
