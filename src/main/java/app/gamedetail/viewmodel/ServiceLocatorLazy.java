package app.gamedetail.viewmodel;

import android.content.ComponentCallbacks;

import app.ads.AdManager;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.velnovik.dao.StatsDaoHolder;
import app.device.DeviceEnvironment;
import app.flows.StatePair;

import sound.SoundPlayer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies one dependency from the owner's Koin container, and type selects which class. Many type
 * values resolve the same class, so a value says nothing unique about the dependency.
 */
public final class ServiceLocatorLazy extends Lambda implements Function0 {
    public final int type;
    public final ComponentCallbacks owner;

    public ServiceLocatorLazy(ComponentCallbacks componentCallbacks, int i) {
        super(0);
        this.type = i;
        this.owner = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Every invoke performs a fresh lookup. Nothing is cached in this object.
        switch (this.type) {
            case 0:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 1:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 2:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 3:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 4:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 5:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 6:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
            case 7:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            // Case 8 is the only one that asks for AvoidanceSoundPlayer instead of SoundPlayer.
            case 8:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(app.avoidance.AvoidanceSoundPlayer.class), null, null);
            case 9:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 10:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 11:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 12:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 13:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
            case 14:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 15:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 16:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 17:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            // Case 18 is the only one that resolves StatsDaoHolder.
            case 18:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(StatsDaoHolder.class), null, null);
            case 19:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 20:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 21:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
            case 22:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 23:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 24:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
            case 25:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
            case 26:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
            // Cases 27 and 28 are the only ones that resolve DeviceEnvironment.
            case 27:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null);
            case 28:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null);
            // Any type above 28, or a negative one, resolves AdManager instead of failing.
            default:
                return ComponentCallbackExtKt.getKoin(this.owner).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
        }
    }
}
