/*
 * Per-key record of a cache entry holding, for each of the cache's g slots, a clean file, a
 * temporary dirty file and a length, all files placed in the cache's directory a.
 */
package app.disk;

import com.bumptech.glide.k_2;

import java.io.File;

import app.disk.e_2;

public final class Entry2 {
    public final File[] cleanFiles;
    public final e_2 cache;
    public boolean dirty;
    public k_2 editor;
    public final File[] dirtyFiles;
    public final long[] lengths;
    public final String key;
    public long sequenceNumber;

    public Entry2(e_2 c, String key) {
        this.cache = c;
        this.key = key;
        this.lengths = new long[c.g];
        this.cleanFiles = new File[c.g];
        this.dirtyFiles = new File[c.g];

        // For key abc and slot 0 the names are abc.0 and abc.0.tmp; setLength rewinds to abc. for
        // the next slot.
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');

        int l = sb.length();
        for (int i = 0; i < c.g; i++) {
            sb.append(i);
            cleanFiles[i] = new File(c.a, sb.toString());

            sb.append(".tmp");
            dirtyFiles[i] = new File(c.a, sb.toString());

            sb.setLength(l);
        }
    }

    /**
     * Each length is prefixed by a space, e.g. {12, 0} gives " 12 0".
     */
    public final String serializeLengths() {
        StringBuilder buffer = new StringBuilder();

        long[] jArr = this.lengths;
        int length = jArr.length;
        for (int i = 0; i < length; i = i + 1) {
            buffer.append(' ').append(jArr[i]);
        }
        return buffer.toString();
    }
}
