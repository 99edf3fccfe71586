// Stand-in for Google Mobile Ads (not served): the error a failed ad load reports. The stand-in always reports "no fill".
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The error of every load here: no ad is available. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad available (ads are not part of this build).", "com.google.android.gms.ads");
    }
}
