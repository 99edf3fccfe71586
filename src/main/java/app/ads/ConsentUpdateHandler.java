package app.ads;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zzl;

import consent.ConsentFormError;
import consent.ConsentFormListener;
import kotlin.jvm.functions.Function0;
import logging.DebugLog;
import logs.LogHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Consent form callback. Once the form closes, it starts the Mobile Ads SDK at most once per
 * AdManager.
 */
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
        // A null error means the form finished without error. Both outcomes go on to the consent
        // check below.
        if (error == null) {
            DebugLog debugLog = LogHolder.logger;
            Object[] fmt = new Object[0];
            debugLog.getClass();
            DebugLog.logInfo(fmt);
        } else {
            DebugLog debugLog2 = LogHolder.logger;
            Object[] fmt2 = new Object[0];
            debugLog2.getClass();
            DebugLog.logWarning(fmt2);
        }
        // consentInformation must be set before this callback fires, or this throws.
        zzl consentInfo = this$0.consentInformation;
        if (consentInfo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
        // getAndSet makes only the first handler that sees canRequestAds() start initialization,
        // even if several fire.
        if (consentInfo.canRequestAds() && !this$0.initStarted.getAndSet(true)) {
            AdInitListener adInitListener = new AdInitListener(this$0, onComplete);
            MobileAds.initialize(this$0.context, adInitListener);
        }
    }
}
