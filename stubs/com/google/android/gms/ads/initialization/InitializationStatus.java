// Stand-in for Google Mobile Ads (not served): the result of MobileAds.initialize: the state of each ad network adapter.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
