// Stand-in for the Vungle ads SDK (not served): no ad ever loads. Told how an ad load ended.
package com.vungle.ads.internal.load;

import com.vungle.ads.VungleError;

public interface AdLoaderCallback {
    void onFailure(VungleError error);
}
