// Stand-in for a Firebase Auth string helper (Firebase Auth is not served), under the name the
// files use: zzc keeps a missing token as null.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzag {
    private zzag() {
    }

    /** An empty string becomes null; any other value is kept. */
    public static String zzc(String value) {
        return value == null || value.isEmpty() ? null : value;
    }
}
