package consentcallback;

import android.app.Activity;

import app.ads.AdManager;
import app.ads.ConsentUpdateHandler;
import consent.ConsentInfoUpdateSuccessListener;
import consent.UserMessagingPlatform;
import kotlin.jvm.functions.Function0;

/**
 * Once the consent information is updated, shows the consent form if one is required; the form's
 * result then starts the ads (ConsentUpdateHandler). kind is the R8 class id, not used.
 */
public final class ConsentUpdateSuccessCallback implements ConsentInfoUpdateSuccessListener {
    public final AdManager adManager;
    public final Activity activity;
    public final Function0 onComplete;
    public final int kind;

    public ConsentUpdateSuccessCallback(AdManager adManager, Activity activity, Function0 onComplete, int kind) {
        this.adManager = adManager;
        this.activity = activity;
        this.onComplete = onComplete;
        this.kind = kind;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, new ConsentUpdateHandler(adManager, onComplete));
    }
}
