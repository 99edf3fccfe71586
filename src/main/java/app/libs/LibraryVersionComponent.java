/*
 * A component factory with two behaviors chosen by type. Type 0 reads one fact about the app or
 * the device from the Context in the container and returns it as a LibraryVersion named traceName.
 * Which fact it reads is chosen by the variant of the LevelSource held in value. Any other type
 * calls a SpawnCallback's factory inside a platform trace section named traceName.
 */
package app.libs;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Trace;

import com.google.firebase.FirebaseCommonRegistrar;

import app.components.PerfectGameSession;
import app.components.ServiceD;
import app.components.SpawnCallback;

import app.database.statements.LevelSource;

public final class LibraryVersionComponent implements PerfectGameSession {
    public final int type;
    public final String traceName;
    /**
     * For type 0 an object that is both a VersionExtractor and a LevelSource, otherwise a
     * SpawnCallback; create casts it without checking.
     */
    public final Object value;

    public LibraryVersionComponent(String traceName, Object value, int type) {
        this.type = type;
        this.traceName = traceName;
        this.value = value;
    }

    @Override
    public final Object create(ServiceD container) {
        String installerPackageName;
        switch (this.type) {
            case 0:
                // value must be both a VersionExtractor and a LevelSource, or these casts throw
                // ClassCastException.
                VersionExtractor versionExtractor = (VersionExtractor) this.value;
                Context context = (Context) container.get(Context.class);
                LevelSource levelSource = (LevelSource) versionExtractor;
                switch (levelSource.variant) {
                    // Variant 12 gives the app's target SDK level as decimal text, or an empty
                    // string when there is no ApplicationInfo.
                    case 12:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            installerPackageName = String.valueOf(applicationInfo.targetSdkVersion);
                        } else {
                            installerPackageName = "";
                        }
                        return new LibraryVersion(this.traceName, installerPackageName);
                    case 13:
                        ApplicationInfo minSdkInfo = context.getApplicationInfo();
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // report an empty string.
                        if (minSdkInfo != null && Build.VERSION.SDK_INT >= 24) {
                            installerPackageName = String.valueOf(minSdkInfo.minSdkVersion);
                        } else {
                            installerPackageName = "";
                        }
                        return new LibraryVersion(this.traceName, installerPackageName);
                    case 14:
                        // Form factor, where the first match wins: television, then watch, then
                        // automotive from API 23, then embedded from API 26; any other device
                        // gives an empty string.
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            installerPackageName = "tv";
                        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            installerPackageName = "watch";
                        } else if (sdkInt >= 23 && context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            installerPackageName = "auto";
                        } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            installerPackageName = "embedded";
                        } else {
                            installerPackageName = "";
                        }
                        return new LibraryVersion(this.traceName, installerPackageName);
                    default:
                        // Any other variant gives the installer package name passed through
                        // FirebaseCommonRegistrar.a, or an empty string when no installer is
                        // recorded.
                        String installerName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerName != null) {
                            installerPackageName = FirebaseCommonRegistrar.a(installerName);
                        } else {
                            installerPackageName = "";
                        }
                        return new LibraryVersion(this.traceName, installerPackageName);
                }
            default:
                SpawnCallback spawnCallback = (SpawnCallback) this.value;
                try {
                    // The trace section covers only the factory call; finally ends it even when
                    // create throws, so begin and end stay paired on this thread.
                    Trace.beginSection(this.traceName);
                    return spawnCallback.factory.create(container);
                } finally {
                    Trace.endSection();
                }
        }
    }
}
