/*
 * Uses a Context to answer three questions about the device: whether system animations are on,
 * what the app's version name is, and whether a given package is installed. The package lookups
 * use the PackageInfoFlags overload from API 33 and the int-flag overload below it.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;


import kotlin.jvm.internal.Intrinsics;

public final class DeviceEnvironment {
    public final Context context;

    public DeviceEnvironment(Context context) {
        this.context = context;
    }

    public final boolean areAnimationsEnabled() {
        Context context = this.context;
        try {
            // Each scale comes from Settings.Global; a setting that is missing throws
            // SettingNotFoundException, which the catch below handles.
            float animatorScale = Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale");
            float transitionScale = Settings.Global.getFloat(context.getContentResolver(), "transition_animation_scale");
            float windowScale = Settings.Global.getFloat(context.getContentResolver(), "window_animation_scale");
            // Animations count as off only when all three scales are exactly 0; e.g. scales 0, 0
            // and 0.5 return true.
            if (animatorScale == 0.0f && transitionScale == 0.0f && windowScale == 0.0f) {
                return false;
            }
            return true;
        } catch (Settings.SettingNotFoundException unused) {
            // When any setting is missing, animations are reported as on.
            return true;
        }
    }

    public final String getAppVersionName() {
        try {
            PackageInfo packageInfo;
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "<this>");
            // Both branches ask for no extra package details (flags 0).
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
                Intrinsics.checkNotNullExpressionValue(packageInfo, "{\n            packageMan\u2026nfoFlags.of(0))\n        }");
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                Intrinsics.checkNotNullExpressionValue(packageInfo, "{\n            @Suppress(\u2026packageName, 0)\n        }");
            }
            String versionName = packageInfo.versionName;
            // A null versionName fails this check, and the resulting exception reaches the catch
            // below.
            Intrinsics.checkNotNullExpressionValue(versionName, "context.packageInfo.versionName");
            return versionName;
        } catch (Throwable throwable) {
            // Every throwable, the checked NameNotFoundException included, is rethrown as it is,
            // without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * True when the package manager finds packageName; NameNotFoundException leaves the result
     * false.
     */
    public final boolean isPackageInstalled(String packageName) {
        boolean installed = false;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0));
            } else {
                context.getPackageManager().getPackageInfo(packageName, 0);
            }
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return installed;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked under erasure, so any Throwable is thrown
        // without a throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
