// Stand-in for the Vungle ads SDK (not served): no ad ever loads. The viewability measurement set-up; nothing is measured without ads.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    /** The set-up step: nothing to set up. */
    public static void a(OMInjector injector) {
    }
}
