/*
 * Orders Comparable values from largest to smallest by calling compareTo with the arguments
 * swapped; reversing it returns the ascending singleton, so repeated reversal never nests
 * comparators.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator DESCENDING = new DescendingComparator();

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Comparable left = (Comparable) first;
        Comparable right = (Comparable) second;
        Intrinsics.checkNotNullParameter(left, "a");
        Intrinsics.checkNotNullParameter(right, "b");
        // For 3 and 5 this is 5.compareTo(3), a positive value, so 5 sorts first.
        return right.compareTo(left);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return AscendingComparator.ASCENDING;
    }
}
