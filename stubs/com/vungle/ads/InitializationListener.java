// Stand-in for the Vungle ads SDK (not served): no ad ever loads. Told how the SDK start ended.
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError error);
}
