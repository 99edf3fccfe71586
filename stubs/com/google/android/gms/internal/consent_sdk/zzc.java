// Stand-in for the User Messaging Platform consent SDK (not served): the SDK's component holder, under the name the files use: zza(context) gives
// the holder, zzb() the consent information of the app (one for the run).
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public final class zzc {
    private static zzc instance;
    private final zzl consentInformation = new zzl();

    private zzc() {
    }

    public static synchronized zzc zza(Context context) {
        if (instance == null) {
            instance = new zzc();
        }
        return instance;
    }

    public zzl zzb() {
        return consentInformation;
    }
}
