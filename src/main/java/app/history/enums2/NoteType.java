/*
 * Lists note lengths, each with a length in ticks and in milliseconds, and builds BY_TICKS, a
 * lookup from a tick count to its note length. Each durationMillis equals ticks × 31.25 with the
 * fraction dropped, e.g. 6 ticks → 187.5 → 187, and each dotted length has 1.5 times the ticks of
 * the plain one, e.g. 48 = 1.5 × 32.
 */
package app.history.enums2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

public enum NoteType {
    WHOLE(64, 2000),
    DOTTED_HALF(48, 1500),
    HALF(32, 1000),
    DOTTED_QUARTER(24, 750),
    QUARTER(16, 500),
    DOTTED_EIGHTH(12, 375),
    EIGHTH(8, 250),
    DOTTED_SIXTEENTH(6, 187),
    SIXTEENTH(4, 125),
    THIRTY_SECOND(2, 62),
    SIXTY_FOURTH(1, 31);

    public final long durationMillis;
    public final long ticks;

    /**
     * Keys follow declaration order, longest note first.
     */
    public static final LinkedHashMap<Long, NoteType> BY_TICKS;

    static {
        NoteType[] values = values();
        LinkedHashMap groupedMap = new LinkedHashMap();
        int count = values.length;

        // The first pass groups constants into lists by tick count, keeping the order in which
        // each tick count first appears.
        for (int index = 0; index < count; ++index) {
            NoteType element = values[index];
            long key = element.ticks;
            List list = (List)groupedMap.get(key);
            if (list == null) {
                list = new ArrayList();
                groupedMap.put(key, list);
            }
            list.add(element);
        }

        LinkedHashMap mappedMap = new LinkedHashMap(MapsKt.mapCapacity(groupedMap.size()));
        Iterator iterator = groupedMap.entrySet().iterator();

        Map.Entry entry;
        Object mappedValue;
        while (iterator.hasNext()) {
            entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            // The second pass keeps only the first constant of each group, so a later constant
            // with a repeated tick count would be dropped from the map.
            mappedValue = CollectionsKt.first((List)entry.getValue());
            mappedMap.put(key, mappedValue);
        }

        BY_TICKS = mappedMap;
    }

    /**
     * Arguments come as (ticks, durationMillis), the reverse of the field declaration order.
     */
    NoteType(long ticks, long durationMillis) {
        this.ticks = ticks;
        this.durationMillis = durationMillis;
    }
}
