/*
 * Ad listener attached to each native ad load by AdManager; all it does is write an error log line
 * when a load fails, while the ad itself reaches callers through a separate callback.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdListener extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        Timber.Forest logger = Timber.Forest;
        adError.getMessage();
        Object[] fmt = new Object[0];
        logger.getClass();
        Timber.Forest.e("native ad failed to load", fmt);
    }
}
