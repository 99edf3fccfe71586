/*
 * Value triple of three matrix points, compared field by field and hashed in the order first,
 * second, third.
 */
package app.welrebex;

import app.geometry.MatrixPoint;
import kotlin.jvm.internal.Intrinsics;

public final class WordPoints {
    public WordPoints(MatrixPoint first, MatrixPoint second, MatrixPoint third) {
        // Only third is null-checked at construction, but hashCode dereferences all three points,
        // so every point is expected to be non-null.
        Intrinsics.checkNotNullParameter(third, "third");
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WordPoints)) {
            return false;
        }
        WordPoints other = (WordPoints) o;
        MatrixPoint first = other.first;
        if (!Intrinsics.areEqual(this.first, first)) {
            return false;
        }
        if (!Intrinsics.areEqual(second, other.second)) {
            return false;
        }
        if (!Intrinsics.areEqual(third, other.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain, ((h1 * 31) + h2) * 31 + h3; with hashes 1, 2 and 3 this
        // gives (31 + 2) * 31 + 3 = 1026.
        int hash = first.hashCode() * 31;
        int combined = (second.hashCode() + hash) * 31;
        return third.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "WordPoints(first=" + first + ", second=" + second + ", third=" + third + ")";
    }

    public final MatrixPoint first;
    public final MatrixPoint second;
    public final MatrixPoint third;
}
