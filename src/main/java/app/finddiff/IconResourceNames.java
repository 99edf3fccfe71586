/*
 * Builds sixteen lists of icon resource names, each formed from a prefix plus the numbers from 1
 * up to that category's bound. The smallest list, ic_vegetable, has 11 names, which covers the 9
 * icons the last round takes.
 */
package app.finddiff;

import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class IconResourceNames {
    /**
     * Sixteen categories; the view model plays six of them, drawn at random.
     */
    public final List iconNames = CollectionsKt.listOf(new List[]{
            namesInRange(1, 23, "ic_face"),
            namesInRange(1, 26, "ic_animal"),
            namesInRange(1, 16, "ic_fruit"),
            namesInRange(1, 18, "ic_food"),
            namesInRange(1, 11, "ic_vegetable"),
            namesInRange(1, 17, "ic_dessert"),
            namesInRange(1, 15, "ic_flag"),
            namesInRange(1, 29, "ic_vehicle"),
            namesInRange(1, 40, "ic_spot"),
            namesInRange(1, 24, "ic_sport"),
            namesInRange(1, 12, "ic_zodiac"),
            namesInRange(1, 14, "ic_sea"),
            namesInRange(1, 18, "ic_plant"),
            namesInRange(1, 31, "ic_outfit"),
            namesInRange(1, 34, "ic_person"),
            namesInRange(1, 13, "ic_weather")
    });

    // Resource names iconType + n for every n from first to last.
    private List namesInRange(int first, int last, String iconType) {
        // IntRange includes both ends, so namesInRange(1, 11, "ic_vegetable") yields ic_vegetable1
        // through ic_vegetable11. If first exceeds last, the list is empty.
        Iterable range = new IntRange(first, last);
        // IntRange is not a Collection, so the capacity hint falls back to 10 and the list grows
        // as needed.
        ArrayList icons = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator numbers = range.iterator();
        while (numbers.hasNext()) {
            // IntRange's iterator is an IntIterator, and nextInt reads each number without boxing
            // it.
            IntIterator iterator = (IntIterator) numbers;
            icons.add(iconType + iterator.nextInt());
        }
        return icons;
    }
}
