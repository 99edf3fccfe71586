/*
 * Callbacks bound to one LicenseActivity, whose kind picks one of three single-argument actions:
 * fill the licence list, open an address, or play the button sound. Each action reads state from
 * the bound activity and returns Unit.
 */
package license;

import info.velreto.braintraining.ui.license.LicenseActivity;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.MixedListAdapter;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.recyclerview.widget.RecyclerView;

import app.util.ViewUtils;

import sound.SoundPlayer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LicenseLambda extends Lambda implements Function1 {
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
		Unit unit = Unit.INSTANCE;
		int kind = this.kind;
		LicenseActivity activity = this.activity;
		switch (kind) {
			case 0:{
				List list = (List) arg;
				MixedListAdapter mixedAdapter = activity.recyclerAdapter;
				// recyclerAdapter is a late-initialised property, so this case must run only after
				// the activity has assigned it, or it throws UninitializedPropertyAccessException.
				if (mixedAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
					throw null;
				}
				Intrinsics.checkNotNullExpressionValue(list, "it");
				// The incoming list is copied into a new mutable list before it goes to the
				// adapter, and the whole list is then redrawn with notifyDataSetChanged.
				mixedAdapter.setItems(CollectionsKt.toMutableList((Collection) list));
				RecyclerView.Adapter listAdapter = activity.recyclerAdapter;
				if (listAdapter == null) {
					Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
					throw null;
				}
				listAdapter.notifyDataSetChanged();
				return unit;
			}
			case 1:{
				String uriString = (String) arg;
				Intrinsics.checkNotNullParameter(uriString, "uriString");
				ViewUtils.openUrl(activity, uriString);
				return unit;
			}
			default:{
				// The argument must be a non-null Unit; the sound player is read through its lazy
				// holder, so it is created on first use.
				Intrinsics.checkNotNullParameter((Unit) arg, "it");
				((SoundPlayer) activity.soundPlayerLazy.getValue()).playButton();
				return unit;
			}
		}
	}
}
