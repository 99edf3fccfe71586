package callbacks;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.functions.Function1;

/**
 * Hands a loaded native ad to the callback given to AdManager.loadNativeAd. kind is the R8 class
 * id, not used.
 */
public final class CallbackAdapter implements NativeAd.OnNativeAdLoadedListener {
    public final Function1 callback;
    public final int kind;

    public CallbackAdapter(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        callback.invoke(nativeAd);
    }
}
