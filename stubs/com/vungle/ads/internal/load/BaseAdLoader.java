// Stand-in for the Vungle ads SDK (not served): no ad ever loads. The ad loader; its load step reports that no ad is available.
package com.vungle.ads.internal.load;

import com.vungle.ads.VungleError;

public class BaseAdLoader {
    /** Runs a load for the loader: there is never an ad, so the callback hears the failure. */
    public static void a(BaseAdLoader loader, AdLoaderCallback callback) {
        callback.onFailure(new VungleError(VungleError.AD_UNABLE_TO_PLAY, "No ad available (ads are not part of this build)."));
    }
}
