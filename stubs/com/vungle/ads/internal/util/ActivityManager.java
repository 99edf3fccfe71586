// Stand-in for the Vungle ads SDK (not served): no ad ever loads. The tracker of the foreground activity; nothing listens to it without ads.
package com.vungle.ads.internal.util;

public class ActivityManager {
    /** The step that tells listeners of a foreground change: there are none. */
    public static void a(ActivityManager manager) {
    }
}
