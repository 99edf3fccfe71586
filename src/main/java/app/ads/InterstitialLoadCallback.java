/*
 * Receives the result of each interstitial request made by AdManager.loadInterstitial, logging
 * failures and storing a loaded ad back on the manager for showInterstitial to use.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final AdManager adManager;

    public InterstitialLoadCallback(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Timber.Forest logger = Timber.Forest;
        error.getMessage();
        Object[] fmt = new Object[0];
        logger.getClass();
        Timber.Forest.e("interstitial ad failed to load", fmt);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // A failed load leaves the manager's ad null, so the next showInterstitial call requests
        // again.
        this.adManager.interstitialAd = interstitialAd;
    }
}
