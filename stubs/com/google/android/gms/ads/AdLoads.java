// Stand-in for Google Mobile Ads (not served): not a class of the SDK; the one place where the stand-in answers every ad load: later on the
// main thread, with "no ad available".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdLoads {
    private AdLoads() {
    }

    /** Runs the failure report on the main thread after the caller returns, as a real load would. */
    public static void reportNoFill(FailureReceiver receiver) {
        new Handler(Looper.getMainLooper()).post(() -> receiver.onFailed(LoadAdError.noFill()));
    }

    public interface FailureReceiver {
        void onFailed(LoadAdError error);
    }
}
