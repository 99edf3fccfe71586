package app.sybefen;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import android.os.Build;
import android.view.View;

import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;

/**
 * One listener class serves two buttons on the result screen; the type decides which action a
 * click runs.
 */
public final class DailyResultClickListener implements View.OnClickListener {

    public final int type;
    public final ObviViaResultActivity activity;

    public DailyResultClickListener(ObviViaResultActivity obviViaResultActivity, int i) {
        this.type = i;
        this.activity = obviViaResultActivity;
    }

    @Override
    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        int i = this.type;
        ObviViaResultActivity activity = this.activity;
        // Type 0 (share) saves the result image and shares it; every other type (stamp) opens the
        // calendar stamp dialog, so a new type needs its own case.
        switch (i) {
            case 0:
                KProperty[] properties = ObviViaResultActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ObviViaResultViewModel viewModel = activity.getViewModel();
                // From API 29 the image is saved directly; older versions ask for permission first
                if (Build.VERSION.SDK_INT >= 29) {
                    viewModel.sendUnlockedGamesEvent();
                    return;
                } else {
                    viewModel.permissionRequestEvent.setValue(unit);
                    return;
                }
            default:
                KProperty[] properties2 = ObviViaResultActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ObviViaResultViewModel viewModel2 = activity.getViewModel();
                viewModel2.shareClickEvent.setValue(unit);
                viewModel2.gameStatsRepo.getClass();
                // The stamp dialog's request carries whether the result is today's and the date from
                // the screen arguments.
                Pair shareRequest = new Pair(viewModel2.isToday(), viewModel2.getParams().date);
                viewModel2.getShareEvent().setValue(shareRequest);

        }
    }
}
