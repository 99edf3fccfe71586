// Stand-in for Google Mobile Ads (not served): the result of a full-screen ad load. Only onAdFailedToLoad is ever called here.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
