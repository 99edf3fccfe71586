// Stand-in for Glide's framework connectivity monitor interface (package-private in the served
// Glide), under the name com.bumptech.glide.k_2 implements: a() registers for network changes
// (false when that failed), b() unregisters. Glide's own served monitor does this work in the app.
package com.bumptech.glide.manager;

public interface p_2 {
    boolean a();

    void b();
}
