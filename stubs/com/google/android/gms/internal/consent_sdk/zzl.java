// Stand-in for the User Messaging Platform consent SDK (not served): the consent information, under the name the files use. An update finds that
// no consent is required; from then on ads may be requested.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import consent.ConsentInfoUpdateFailureListener;
import consent.ConsentInfoUpdateSuccessListener;
import consent.ConsentRequestParams;

public final class zzl {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;

    private volatile int consentStatus = UNKNOWN;

    zzl() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParams params,
            ConsentInfoUpdateSuccessListener onSuccess, ConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            consentStatus = NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    /** Ads may be requested once an update has found that no consent is required. */
    public boolean canRequestAds() {
        return consentStatus == NOT_REQUIRED;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }
}
