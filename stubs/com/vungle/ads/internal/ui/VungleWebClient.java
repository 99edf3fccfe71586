// Stand-in for the Vungle ads SDK (not served): no ad ever loads. The ad web view client; with no ad there is nothing to run in the web view.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;

public class VungleWebClient {
    /** The step that would run ad script in the web view: nothing to run. */
    public static void b(VungleWebClient client, WebView webView) {
    }
}
