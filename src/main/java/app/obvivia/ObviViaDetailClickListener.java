/*
 * One OnClickListener type serves two buttons on ObviViaDetailActivity, and mode picks the action.
 * Each click only pushes events or a share request into the activity's ObviViaDetailViewModel,
 * which the activity observes. Mode 0 fires reset and then open. Any other mode shares on API 29
 * and newer, and raises the dialog event on older devices.
 */
package app.obvivia;

import android.os.Build;
import android.view.View;

import info.velreto.braintraining.ui.dailygamesdetail.ObviViaDetailActivity;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ObviViaDetailClickListener implements View.OnClickListener {
    public final int mode;
    public final ObviViaDetailActivity activity;

    public ObviViaDetailClickListener(ObviViaDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View v) {
        int mode = this.mode;
        ObviViaDetailActivity activity = this.activity;
        Unit unit = Unit.INSTANCE;
        // Every mode other than 0 falls into default, so a new button needs its own case here.
        switch (mode) {
            case 0: {
                KProperty[] properties = ObviViaDetailActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ObviViaDetailViewModel viewModel = activity.getViewModel();
                // resetEvent is set before openEvent, so observers see the reset first; share() in
                // the view model keeps the same order before it posts shareEvent.
                viewModel.resetEvent.setValue(unit);
                viewModel.openEvent.setValue(unit);
                return;
            }
            default: {
                KProperty[] properties = ObviViaDetailActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ObviViaDetailViewModel viewModel = activity.getViewModel();
                // Below API 29 the view model is never asked to share; only dialogEvent is raised,
                // and its observer decides what follows.
                if (Build.VERSION.SDK_INT >= 29) {
                    viewModel.share();
                    return;
                } else {
                    viewModel.dialogEvent.setValue(unit);
                    return;
                }
            }
        }
    }
}
