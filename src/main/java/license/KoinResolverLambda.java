/*
 * Resolves one dependency on demand from the Koin scope bound to an Android component, acting as a
 * no-argument Kotlin function. The constructor fixes the component and a kind number; each invoke
 * looks up that component's Koin scope and asks it for an instance of the class chosen by kind,
 * with no qualifier and no parameters. The result comes back as a plain Object, so the caller
 * casts it to the type it expects.
 */
package license;

import android.content.ComponentCallbacks;

import app.ads.AdManager;
import app.device.DeviceEnvironment;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import notifications.LocalNotificationScheduler;
import sound.SoundPlayer;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class KoinResolverLambda extends Lambda implements Function0 {
	public final ComponentCallbacks callbacks;

	/**
	 * kind must match the type the caller casts the result to; invoke does no check, so a mismatch
	 * shows up only as a ClassCastException at the caller's cast.
	 */
	public KoinResolverLambda(ComponentCallbacks callbacks, int kind) {
		super(0);
		this.kind = kind;
		this.callbacks = callbacks;
	}

	// Selects which injected dependency this lambda resolves
	public final int kind;

	@Override
	public final Object invoke() {
		int kind = this.kind;
		ComponentCallbacks callbacks = this.callbacks;
		// Kinds 4, 7 and 12 give an AdManager, 8 a DeviceEnvironment, 9 and 13 a
		// LocalNotificationScheduler; every other kind, including values outside 0 to 14 through
		// default, gives a SoundPlayer. For example, kind 9 resolves LocalNotificationScheduler,
		// and Koin throws if that class has no definition in the scope.
		switch (kind) {
			case 0:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
			}
			case 1:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
			}
			case 2:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
			}
			case 3:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
			}
			case 4:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
			}
			case 5:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
			}
			case 6:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
			}
			case 7:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
			}
			case 8:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null);
			}
			case 9:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(LocalNotificationScheduler.class), null, null);
			}
			case 10:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
			}
			case 11:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
			}
			case 12:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
			}
			case 13:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(LocalNotificationScheduler.class), null, null);
			}
			case 14:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
			}
			default:{
				return AndroidKoinScopeExtKt.getKoinScope(callbacks).get(Reflection.getOrCreateKotlinClass(SoundPlayer.class), null, null);
			}
		}
	}
}
