// Stand-in for Glide's disk LRU cache (its entries and edit completion are private in the served
// disklrucache), under the name com.bumptech.glide.k_2's cache-edit role uses: the cache directory
// (a), the number of values per entry (g) and the completion of an edit. The app's images use
// Glide's own served cache; nothing in the program runs this role.
package t2;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final class e_2 {
    public final File a;
    public final int g;
    /** The entries by key. */
    public final Map<String, c_2> entries = new LinkedHashMap<>();

    public e_2(File directory, int valueCount) {
        this.a = directory;
        this.g = valueCount;
    }

    /**
     * Ends the edit of the entry the editor works on: on success each written dirty file becomes
     * the clean file and the entry is readable; otherwise the dirty files are deleted. The editor
     * is detached either way.
     */
    public static void a(e_2 cache, Object editor, boolean success) throws IOException {
        synchronized (cache) {
            c_2 entry = null;
            for (c_2 candidate : cache.entries.values()) {
                if (candidate.f == editor) {
                    entry = candidate;
                }
            }
            if (entry == null) {
                throw new IllegalStateException();
            }
            for (int i = 0; i < cache.g; i++) {
                File dirty = entry.d[i];
                if (success && dirty.exists()) {
                    File clean = entry.c[i];
                    if (clean.exists() && !clean.delete()) {
                        throw new IOException("Could not replace " + clean);
                    }
                    if (!dirty.renameTo(clean)) {
                        throw new IOException("Could not rename " + dirty);
                    }
                } else if (dirty.exists() && !dirty.delete()) {
                    throw new IOException("Could not delete " + dirty);
                }
            }
            entry.e = entry.e || success;
            entry.f = null;
        }
    }
}
