package license;

import info.velreto.braintraining.ui.license.LicenseActivity;

import java.util.Collection;
import java.util.List;

import cd.b_2;

import app.dialog.MixedListAdapter;

import app.util.w_2;

import kd.n_2;

import o1.f0_2;

import q7.n0_2;

import sound.SoundPlayer;

import ud.l_2;

import vd.k_2;

/**
 * Kind picks the action: 0 shows the loaded licenses, 1 opens a license URL, and any other kind
 * plays the button sound.
 */
public final class LicenseLambda extends k_2 implements l_2 {
	public final LicenseActivity activity;

	public LicenseLambda(LicenseActivity activity, int kind) {
		super(1);
		this.kind = kind;
		this.activity = activity;
	}

	// 0: show the loaded licenses, 1: open a license URL, otherwise: play the button sound
	public final int kind;

	@Override
	public final Object invoke(Object arg) {
		// Every branch returns this same value, so callers never get a result back.
		w_2 unit = w_2.a;
		int kind = this.kind;
		LicenseActivity activity = this.activity;
		switch (kind) {
			// If the adapter field is still unset, this path throws instead of dropping the list.
			case 0:{
				List list = (List) arg;
				MixedListAdapter mixedAdapter = activity.recyclerAdapter;
				if (mixedAdapter == null) {
					b_2.U0("recyclerAdapter");
					throw null;
				}
				b_2.C(list, "it");
				mixedAdapter.setItems(n_2.N1((Collection) list));
				f0_2 listAdapter = activity.recyclerAdapter;
				if (listAdapter == null) {
					b_2.U0("recyclerAdapter");
					throw null;
				}
				listAdapter.d();
				return unit;
			}
			case 1:{
				String uriString = (String) arg;
				b_2.D(uriString, "uriString");
				n0_2.L0(activity, uriString);
				return unit;
			}
			// Any kind other than 0 or 1 ends here, and only the argument's type is checked.
			default:{
				b_2.D((w_2) arg, "it");
				((SoundPlayer) activity.soundPlayerLazy.getValue()).playButton();
				return unit;
			}
		}
	}
}
