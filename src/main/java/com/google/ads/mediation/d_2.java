package com.google.ads.mediation;

import app.ads.AdManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.functions.Function0;

/**
 * The app's callback for a shown interstitial (R8 merged it under this name): when the ad is
 * closed, or could not be shown, the next one is loaded and the caller carries on.
 */
public final class d_2 extends FullScreenContentCallback {
    public final AdManager adManager;
    public final Function0 onDismissed;

    public d_2(AdManager adManager, Function0 onDismissed) {
        this.adManager = adManager;
        this.onDismissed = onDismissed;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adManager.loadInterstitial();
        onDismissed.invoke();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        adManager.loadInterstitial();
        onDismissed.invoke();
    }
}
