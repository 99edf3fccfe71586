// Stand-in for the Vungle ads SDK (not served): no ad ever loads. The device facts the SDK reads; there is no web view user agent to hand on.
package com.vungle.ads.internal.platform;

public class AndroidPlatform {
    /** The user agent look-up step: the stand-in has none, so the consumer is not called. */
    public static void a(AndroidPlatform platform, Object consumer) {
    }
}
