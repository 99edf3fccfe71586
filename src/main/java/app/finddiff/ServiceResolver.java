/*
 * Looks up a service from the Koin container reachable through owner, acting as a no-argument
 * Kotlin function whose kind picks the type. Kinds 0 through 28 each map to one of three types:
 * SoundPlayer, AdManager or DeviceEnvironment. Any other kind, negatives included, resolves
 * SoundPlayer. Each call asks Koin again with no qualifier and no parameters. Whether repeated
 * calls return one shared object therefore depends on how the module declares the type, and Koin's
 * get throws if the type has no definition.
 */
package app.finddiff;

import android.content.ComponentCallbacks;

import app.ads.AdManager;
import app.device.DeviceEnvironment;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import sound.SoundPlayer;

public final class ServiceResolver extends Lambda implements Function0 {
    public final int kind;
    /**
     * Used only to reach Koin; any ComponentCallbacks, such as an Activity or Application, can
     * serve.
     */
    public final ComponentCallbacks owner;

    public ServiceResolver(ComponentCallbacks componentCallbacks, int i10) {
        // Arity 0 tells the Kotlin Lambda base that invoke takes no arguments.
        super(0);
        this.kind = i10;
        this.owner = componentCallbacks;
    }

    @Override // functions.Function0
    public final Object invoke() {
        int i10 = this.kind;
        ComponentCallbacks componentCallbacks = this.owner;
        // The lookup is repeated on every invoke; this object caches nothing between calls.
        switch (i10) {
            case 0:
                // getOrCreateKotlinClass turns the Java class into the KClass that Koin's get
                // expects. The two nulls are the qualifier and the parameters, so the unnamed
                // definition of the type is resolved.
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 1:
                // AdManager lookups are the same call with only the class changed, so kinds that
                // map to one type behave identically.
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 2:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 3:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 4:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 5:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 6:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 7:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 8:
                // DeviceEnvironment is resolved only by kinds 8, 18, 20, 22 and 23.
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null);
            case 9:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 10:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 11:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 12:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 13:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 14:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 15:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 16:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 17:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 18:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null);
            case 19:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 20:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null);
            case 21:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 22:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null);
            case 23:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null);
            case 24:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 25:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 26:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 27:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 28:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            // Kinds outside 0 to 28 land here and get SoundPlayer. An unexpected kind therefore
            // still returns an object, provided Koin has a SoundPlayer definition.
            default:
                return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
        }
    }
}
