/*
 * A list entry that wraps a native ad, with value equality on the wrapped ad, so two entries
 * holding the same ad compare equal and hash alike.
 */
package app.music;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.nativead.NativeAd;

public final class Ad extends MusicItem {

    public final NativeAd nativeAd;

    public Ad(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof Ad)) return false;

        Ad ad = (Ad) obj;
        if (!Intrinsics.areEqual(this.nativeAd, ad.nativeAd)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        NativeAd nativeAd = this.nativeAd;
        // A null ad hashes to 0, which matches equals, since equals treats two null ads as equal.
        return nativeAd == null ? 0 : nativeAd.hashCode();
    }

    @Override
    public final String toString() {
        return "Ad(nativeAd=" + this.nativeAd + ")";
    }
}
