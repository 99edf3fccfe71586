// Stand-in for Google Mobile Ads (not served): the state of one ad network adapter.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
