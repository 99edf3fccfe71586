/*
 * Runs when the consent form flow ends and logs whether the form closed or failed. Either way it
 * then checks whether ads may now be requested. If they may, it starts the ads SDK at most once
 * per manager and passes the completion action on to AdInitListener.
 */
package app.ads;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzl;

import consent.ConsentFormError;
import consent.ConsentFormListener;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentUpdateHandler implements ConsentFormListener {

    public final AdManager adManager;
    public final Function0 onComplete;

    public ConsentUpdateHandler(AdManager adManager, Function0 function0) {
        this.adManager = adManager;
        this.onComplete = function0;
    }

    @Override // consent.ConsentFormListener
    public final void handleConsentResult(ConsentFormError error) {
        AdManager this$0 = this.adManager;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Function0 onComplete = this.onComplete;
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
        if (error == null) {
            Timber.Forest debugLog = Timber.Forest;
            Object[] fmt = new Object[0];
            debugLog.getClass();
            Timber.Forest.i("consent form closed", fmt);
        } else {
            Timber.Forest debugLog2 = Timber.Forest;
            Object[] fmt2 = new Object[0];
            debugLog2.getClass();
            Timber.Forest.w("consent form failed", fmt2);
        }
        // consentInformation must already be set on the manager; if it is null this throws rather
        // than continuing.
        zzl consentInfo = this$0.consentInformation;
        if (consentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // getAndSet checks and claims the flag in one step, so repeated results never start a
        // second initialization; when ads cannot be requested or init already began, onComplete is
        // not run here.
        if (consentInfo.canRequestAds() && !this$0.initStarted.getAndSet(true)) {
            AdInitListener adInitListener = new AdInitListener(this$0, onComplete);
            MobileAds.initialize(this$0.context, adInitListener);
        }
    }
}
