// Stand-in for an entry of Glide's disk LRU cache (private in the served disklrucache), under the
// name com.bumptech.glide.k_2's cache-edit role uses: the editor working on it (f), whether it has
// been written once (e), and its clean (c) and dirty (d) files, one per value.
package t2;

import java.io.File;

public final class c_2 {
    public Object f;
    public boolean e;
    public final File[] c;
    public final File[] d;

    public c_2(File directory, String key, int valueCount) {
        c = new File[valueCount];
        d = new File[valueCount];
        for (int i = 0; i < valueCount; i++) {
            c[i] = new File(directory, key + "." + i);
            d[i] = new File(directory, key + "." + i + ".tmp");
        }
    }
}
