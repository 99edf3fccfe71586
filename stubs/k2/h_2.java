// Stand-in for the network callback of Glide's framework connectivity monitor, under the name
// com.bumptech.glide.k_2 uses (its connectivity role, which nothing in the program registers:
// Glide's own served monitor does this work). It takes the monitor and a merged-class kind and
// does nothing on network changes.
package k2;

import android.net.ConnectivityManager;

public final class h_2 extends ConnectivityManager.NetworkCallback {
    public final Object monitor;
    public final int kind;

    public h_2(Object monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }
}
