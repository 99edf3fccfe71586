/*
 * Holds a Context and two insertion-ordered maps, and exposes the keys of entries as a list in the
 * order in which they were first added.
 */
package app.velnovik.dao;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import java.util.LinkedHashMap;
import java.util.List;

public final class LazyRegistry {
    public final Context context;
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashMap pending = new LinkedHashMap();

    public LazyRegistry(Context context) {
        this.context = context;
    }

    /**
     * toList copies the key set, so later changes to entries do not alter a list already returned,
     * and a key that is put again keeps its original position.
     */
    public final List keys() {
        return CollectionsKt.toList((Iterable) this.entries.keySet());
    }
}
