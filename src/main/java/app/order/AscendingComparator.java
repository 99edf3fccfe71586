/*
 * Orders Comparable values by natural ascending order through one shared instance, whose reversed
 * view is the descending singleton rather than a wrapping comparator.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class AscendingComparator implements Comparator {
    public static final AscendingComparator ASCENDING = new AscendingComparator();

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Comparable left = (Comparable) first;
        Comparable right = (Comparable) second;
        // Null on either side is rejected before compareTo is called.
        Intrinsics.checkNotNullParameter(left, "a");
        Intrinsics.checkNotNullParameter(right, "b");
        return left.compareTo(right);
    }

    @Override // java.util.Comparator
    public final Comparator reversed() {
        return DescendingComparator.DESCENDING;
    }
}
