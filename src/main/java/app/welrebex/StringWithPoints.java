/*
 * Value pair of a non-null string and a list of points; equality, hashing and the text form cover
 * both fields.
 */
package app.welrebex;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class StringWithPoints {
    public StringWithPoints(String string, List points) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.string = string;
        this.points = points;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StringWithPoints)) {
            return false;
        }
        StringWithPoints other = (StringWithPoints) o;
        String string = other.string;
        if (!Intrinsics.areEqual(this.string, string)) {
            return false;
        }
        // List equality compares elements in order, so the same points in a different order make
        // two objects unequal.
        if (!Intrinsics.areEqual(points, other.points)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // String hash times 31 plus the list's hash; for example, a string hash of 2 and a list
        // hash of 5 give 67.
        int hash = string.hashCode() * 31;
        return points.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "StringWithPoints(string=" + string + ", points=" + points + ")";
    }

    public final String string;
    public final List points;
}
