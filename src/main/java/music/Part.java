/*
 * A part named by a string id that holds its measures in order. Hashing and equality combine the
 * id with the list's own element-by-element comparison.
 */
package music;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Part {

    public Part(String id, ArrayList measures) {
        this.id = id;
        // The list is stored as given, not copied, and both id and measures must be non-null for
        // hashCode to work.
        this.measures = measures;
    }

    public final String id;
    public final List measures;

    @Override
    public String toString() {
        return "Part(id=" + this.id + ", measures=" + this.measures + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + id.hashCode();
        result = result * 31 + measures.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Part)) {
            return false;
        }
        Part otherObj = (Part) other;
        if (!Intrinsics.areEqual(id, otherObj.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(measures, otherObj.measures)) {
            return false;
        }
        return true;
    }

}
