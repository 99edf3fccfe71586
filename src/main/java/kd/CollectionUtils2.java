package kd;

import java.util.List;

/**
 * The app's list helper beside the Kotlin collection calls of the same name.
 */
public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    /** Removes the first count items of list in place (all of them when it is shorter). */
    public static void removeFirst(List<?> list, int count) {
        list.subList(0, Math.min(count, list.size())).clear();
    }
}
