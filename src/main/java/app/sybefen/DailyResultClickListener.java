package app.sybefen;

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
        jd.w_2 unit = jd.w_2.a;
        int i = this.type;
        ObviViaResultActivity activity = this.activity;
        // Type 0 saves the result image; every other type takes the share path, so a new type
        // needs its own case.
        switch (i) {
            case 0:
                zd.g_2[] properties = ObviViaResultActivity.delegatedProperties;
                cd.b_2.D(activity, "this$0");
                ObviViaResultViewModel viewModel = activity.getViewModel();
                // From API 29 the image is saved directly; older versions ask for permission first
                if (Build.VERSION.SDK_INT >= 29) {
                    viewModel.saveImage();
                    return;
                } else {
                    viewModel.permissionRequestEvent.k(unit);
                    return;
                }
            default:
                zd.g_2[] properties2 = ObviViaResultActivity.delegatedProperties;
                cd.b_2.D(activity, "this$0");
                ObviViaResultViewModel viewModel2 = activity.getViewModel();
                viewModel2.shareClickEvent.k(unit);
                viewModel2.eventLogger.getClass();
                // The share request carries the result level and the date from the screen
                // arguments.
                jd.g_2 shareRequest = new jd.g_2(viewModel2.resultLevel, viewModel2.arguments.date);
                viewModel2.shareEvent.k(shareRequest);

        }
    }
}
