package license;

import android.content.ComponentCallbacks;

import app.ads.AdManager;
import app.device.DeviceEnvironment;
import app.coroutine.e_2;
import notifications.LocalNotificationScheduler;
import sound.SoundPlayer;

import ud.a_2;

import vd.k_2;
import vd.s_2;

/**
 * Resolves one dependency through the lookup built from callbacks. Kind picks the requested class,
 * and every call does a new lookup instead of keeping the result here.
 */
public final class KoinResolverLambda extends k_2 implements a_2 {
	public final ComponentCallbacks callbacks;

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
		// Many kinds ask for the same class, so changing one case's class only affects lambdas
		// created with that kind.
		switch (kind) {
			case 0:{
				return e_2.x(callbacks).a(null, s_2.a(SoundPlayer.class), null);
			}
			case 1:{
				return e_2.x(callbacks).a(null, s_2.a(SoundPlayer.class), null);
			}
			case 2:{
				return e_2.x(callbacks).a(null, s_2.a(SoundPlayer.class), null);
			}
			case 3:{
				return e_2.x(callbacks).a(null, s_2.a(SoundPlayer.class), null);
			}
			case 4:{
				return e_2.x(callbacks).a(null, s_2.a(AdManager.class), null);
			}
			case 5:{
				return e_2.x(callbacks).a(null, s_2.a(SoundPlayer.class), null);
			}
			case 6:{
				return e_2.x(callbacks).a(null, s_2.a(SoundPlayer.class), null);
			}
			case 7:{
				return e_2.x(callbacks).a(null, s_2.a(AdManager.class), null);
			}
			case 8:{
				return e_2.x(callbacks).a(null, s_2.a(DeviceEnvironment.class), null);
			}
			case 9:{
				return e_2.x(callbacks).a(null, s_2.a(LocalNotificationScheduler.class), null);
			}
			case 10:{
				return e_2.x(callbacks).a(null, s_2.a(SoundPlayer.class), null);
			}
			case 11:{
				return e_2.x(callbacks).a(null, s_2.a(SoundPlayer.class), null);
			}
			case 12:{
				return e_2.x(callbacks).a(null, s_2.a(AdManager.class), null);
			}
			case 13:{
				return e_2.x(callbacks).a(null, s_2.a(LocalNotificationScheduler.class), null);
			}
			case 14:{
				return e_2.x(callbacks).a(null, s_2.a(SoundPlayer.class), null);
			}
			// Kinds above 14, and negative kinds, fall back to SoundPlayer instead of failing.
			default:{
				return e_2.x(callbacks).a(null, s_2.a(SoundPlayer.class), null);
			}
		}
	}
}
