// Stand-in for the Vungle ads SDK (not served): no ad ever loads. The SDK start; its callback step reports a failed start to the listener.
package com.vungle.ads.internal;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

public final class VungleInitializer {
    private VungleInitializer() {
    }

    /** Hands a start error to the listener. */
    public static void a(InitializationListener listener, VungleError error) {
        listener.onError(error);
    }
}
