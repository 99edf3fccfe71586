// Stand-in for Crashlytics' map of custom keys (Crashlytics is not served), under the name
// com.bumptech.glide.k_2's keys role uses: the keys (a), at most maxEntries of them.
package c6;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    public final int maxEntries;
    public final Map<String, String> a = new HashMap<>();

    public b_2(int maxEntries) {
        this.maxEntries = maxEntries;
    }
}
