/*
 * Owns the app's ad state: consent information, a once-only init flag, an initialized flag and the
 * most recently loaded interstitial. Loading fills interstitialAd asynchronously through
 * InterstitialLoadCallback, and showInterstitial consumes it. When no ad is ready, showing
 * triggers a fresh load instead of waiting. Native ads are not cached; each load hands its result
 * straight to the caller's callback.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.CallbackAdapter;

import consent.UserMessagingPlatform;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.consent_sdk.zzl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import info.velreto.braintraining.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AdManager {
    /**
     * Must be assigned before ConsentUpdateHandler runs, which throws if it is still null.
     */
    public zzl consentInformation;
    public final Context context;
    /**
     * Flipped to true by the first consent result that allows ads, so MobileAds.initialize starts
     * at most once per manager.
     */
    public final AtomicBoolean initStarted;
    public boolean initialized;
    public InterstitialAd interstitialAd;

    public AdManager(Context context) {
        this.context = context;
        this.initStarted = new AtomicBoolean(false);
    }

    public static AdRequest newAdRequest() {
        AdRequest build = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder().build()");
        return build;
    }

    public final void loadInterstitial() {
        AdRequest request = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(request, "Builder().build()");
        // Cleared first so a stale ad is not shown while the new request is in flight;
        // showInterstitial sees null until onAdLoaded stores the replacement.
        this.interstitialAd = null;
        InterstitialAd.load(this.context, this.context.getString(R.string.admob_unit_id_interstitial), request, new InterstitialLoadCallback(this));
    }

    public final void loadNativeAd(int adUnitIdRes, Function1 callback) {
        AdLoader build = new AdLoader.Builder(this.context, this.context.getString(adUnitIdRes)).forNativeAd(new CallbackAdapter(callback, 24)).withAdListener(new NativeAdListener()).withNativeAdOptions(new NativeAdOptions.Builder().build()).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder(context, context\u2026   )\n            .build()");
        build.loadAd(newAdRequest());
    }

    public final boolean showInterstitial(AppCompatActivity activity, Function0 onDismissed) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        InterstitialAd interstitialAd = this.interstitialAd;
        // No ad is ready, so request one for next time and report false so the caller can go on
        // without an ad.
        if (interstitialAd == null) {
            loadInterstitial();
            return false;
        }
        interstitialAd.setFullScreenContentCallback(new com.google.ads.mediation.d_2(this, onDismissed));
        interstitialAd.show(activity);
        return true;
    }

    /** Shows the ad privacy options (the consent platform's form), from the settings screen. */
    public final void showAdPreferences(Activity activity) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, error -> {
        });
    }
}
