/*
 * Receives a loaded native ad, stores it on the view model and posts the game list again with the
 * ad in place.
 */
package app.gamelist;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NativeAdLoadCallback extends Lambda implements Function1 {

    public final GameListViewModel owner;
    public final List items;

    public NativeAdLoadCallback(GameListViewModel owner, List items) {
        super(1);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public Object invoke(Object o) {
        NativeAd nativeAd = (NativeAd) o;
        owner.setNativeAd(nativeAd);
        AdItem adItem = new AdItem(nativeAd);
        // Overwrites index 7, so items must be mutable and hold at least eight entries. The same
        // list instance is then posted to gameListLive.
        items.set(7, adItem);
        owner.getGameListLive().setValue(items);
        return Unit.INSTANCE;
    }
}
