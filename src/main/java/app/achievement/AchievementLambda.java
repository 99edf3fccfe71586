/*
 * Bundles several achievement-screen callbacks into one Function1, and switching_field chooses
 * which one invoke runs. 0 loads a list into the activity's adapter, 1 opens the report list, and
 * 2 opens an achievement detail screen with its arguments. Any other value plays the button sound.
 * Every path returns Unit.INSTANCE.
 */
package app.achievement;

import delegate.ActivityArgumentDelegate;
import app.achievements2.AchievementDetailArguments;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.util.ViewUtils;
import info.velreto.braintraining.ui.achievement.AchievementActivity;
import info.velreto.braintraining.ui.achievementdetail.AchievementDetailActivity;
import info.velreto.braintraining.ui.reportlist.ReportListActivity;

import java.util.List;

import sound.SoundPlayer;

public final class AchievementLambda extends Lambda implements Function1 {
	public final int switching_field;
	public final AchievementActivity obj;

	public AchievementLambda(AchievementActivity achievementActivity, int i) {
		super(1);
		this.switching_field = i;
		this.obj = achievementActivity;
	}

	/**
	 * invoke reaches this only when switching_field is neither 0 nor 2, so the default branch here
	 * is the sound case. Both branches reject a null Unit before acting.
	 */
	public final void handleEvent(Unit unit) {
		switch (switching_field) {
			case 1:
				Unit unit2 = unit;
				Intrinsics.checkNotNullParameter(unit2, "it");
				ViewUtils.startActivity(obj, ReportListActivity.class);
				break;
			default:
				Unit unit3 = unit;
				Intrinsics.checkNotNullParameter(unit3, "it");
				((SoundPlayer) obj.soundPlayer.getValue()).playButton();
				break;
		}
	}

	@Override
	public final Object invoke(Object obj) {
		switch (switching_field) {
			case 1:
				handleEvent((Unit) obj);
				break;
			case 0:
				List list = (List) obj;
				// A null list is ignored. A non-null list needs recyclerAdapter to be set already,
				// otherwise the uninitialized-property exception is thrown before any item is
				// applied.
				if (list != null) {
					AchievementAdapter achievementAdapter = this.obj.recyclerAdapter;
					if (achievementAdapter == null) {
						Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
						throw null;
					}
					achievementAdapter.setItems(list);
					achievementAdapter.refresh();
				}
				break;
			case 2:
				AchievementDetailArguments valueArguments = (AchievementDetailArguments) obj;
				Intrinsics.checkNotNullParameter(valueArguments, "arguments");
				// The arguments are stored in the intent under delegatedProperties[0], the slot
				// that AchievementArgumentsReference later reads back.
				ViewUtils.startActivity(this.obj, AchievementDetailActivity.class, intent -> { ActivityArgumentDelegate.putArguments(intent, AchievementDetailActivity.delegatedProperties[0], valueArguments); return Unit.INSTANCE; });
				break;
			default:
				handleEvent((Unit) obj);
				break;
		}
		return Unit.INSTANCE;
	}
}
