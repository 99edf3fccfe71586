/*
 * A measure number paired with its list of elements. The list is kept as passed and not copied, so
 * later changes to it show up in toString, hashCode and equals.
 */
package music;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Measure {

    public Measure(int number, ArrayList elements) {
        this.number = number;
        this.elements = elements;
    }

    public final int number;
    public final List elements;

    @Override
    public String toString() {
        return "Measure(number=" + this.number + ", elements=" + this.elements + ")";
    }

    @Override
    public int hashCode() {
        int result = 0;
        result = result * 31 + number;
        // elements must be non-null here. List hashing and equality depend on element order, so
        // the same elements in another order make a different measure.
        result = result * 31 + elements.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Measure)) {
            return false;
        }
        Measure otherObj = (Measure) other;
        if (number != otherObj.number) {
            return false;
        }
        if (!Intrinsics.areEqual(elements, otherObj.elements)) {
            return false;
        }
        return true;
    }

}
