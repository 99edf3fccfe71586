/*
 * Computes one data-collection flag when constructed and keeps it, together with the context it
 * read from. On API 24 and later it reads through device-protected storage, which stays readable
 * before the user first unlocks the device. When neither the preferences file nor the manifest
 * holds the key, or the package lookup fails, the flag is true.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;

import androidx.core.content.ContextCompat;

public final class DataCollectionConfig {
    public final Context context;
    public final boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String persistenceKey) {
        ApplicationInfo applicationInfo;
        BaseBundle bundle;
        if (Build.VERSION.SDK_INT >= 24) {
            // The context field below keeps this device-protected context, so anything that later
            // uses it reads the same storage.
            context = ContextCompat.createDeviceProtectedStorageContext(context);
        }
        this.context = context;
        // Each persistenceKey gets its own preferences file because the key is appended to the
        // fixed prefix; mode 0 is private.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        boolean enabled = true;
        // A stored preference wins; otherwise the manifest meta-data gives the default.
        if (!sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            try {
                PackageManager packageManager = context.getPackageManager();
                // Flag 128 asks for meta-data. A null package manager, app info or bundle, or a
                // bundle without the key, leaves enabled at true.
                if (!(packageManager == null || (applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128)) == null || (bundle = applicationInfo.metaData) == null || !bundle.containsKey("firebase_data_collection_default_enabled"))) {
                    enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Keeps the default when the package is not found.
            }
        } else {
            // The fallback true here is never used, because contains() was checked above.
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        }
        // The flag is fixed here, so later writes to the preference do not change this instance.
        this.dataCollectionEnabled = enabled;
    }
}
