/*
 * Callback run when the mobile ads SDK finishes initializing. It sets the app-wide ad volume,
 * starts loading the first interstitial through the manager, marks the manager as initialized and
 * then runs the caller's completion action. The manager and the action are handed over by
 * ConsentUpdateHandler, which starts initialization.
 */
package app.ads;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final AdManager adManager;
    public final Function0 onComplete;

    public AdInitListener(AdManager adManager, Function0 function0) {
        this.adManager = adManager;
        this.onComplete = function0;
    }

    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus it) {
        AdManager this$0 = this.adManager;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0 onComplete = this.onComplete;
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
        Intrinsics.checkNotNullParameter(it, "it");
        MobileAds.setAppVolume(0.4f);
        // The load is asynchronous, so the flag and the completion action follow without waiting
        // for an ad to arrive.
        this$0.loadInterstitial();
        this$0.initialized = true;
        onComplete.invoke();
    }
}
