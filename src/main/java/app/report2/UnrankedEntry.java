/*
 * RankEntry variant carrying only a rank number. Equality and hash depend solely on that int.
 * toString prints "None(rank=...)" rather than the class name.
 */
package app.report2;

import app.layout.LayoutMath;

public final class UnrankedEntry extends RankEntry {
    public final int rank;

    public UnrankedEntry(int i) {
        this.rank = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof UnrankedEntry) && this.rank == ((UnrankedEntry) obj).rank;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so rank 7 hashes to 7.
        return Integer.hashCode(this.rank);
    }

    public final String toString() {
        return LayoutMath.appendAndBuild(new StringBuilder("None(rank="), this.rank, ")");
    }
}
