// Stand-in for the Vungle ads SDK (not served): no ad ever loads. The SDK's settings store; its write step keeps the values in memory for the run.
package com.vungle.ads.internal.persistence;

import java.io.Serializable;

public class FilePreferences {
    private Serializable values;

    /** Stores the values the write step is given. */
    public static void a(FilePreferences preferences, Serializable values) {
        preferences.values = values;
    }
}
