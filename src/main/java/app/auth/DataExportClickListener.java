/*
 * Handles taps on two controls of the data export screen, chosen by the id given at construction:
 * id 0 closes the activity, and any other id posts a finish event and then a sign-in event on the
 * activity's view model.
 */
package app.auth;

import android.view.View;

import kotlin.Unit;

import info.velreto.braintraining.ui.dataexport2.DataExport2Activity;
import kotlin.jvm.internal.Intrinsics;

public final class DataExportClickListener implements View.OnClickListener {
    public final int actionId;
    public final DataExport2Activity activity;

    public DataExportClickListener(DataExport2Activity dataExport2Activity, int i10) {
        this.actionId = i10;
        this.activity = dataExport2Activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DataExport2Activity activity = this.activity;
        switch (this.actionId) {
            case 0:
                int i10 = DataExport2Activity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                int i11 = DataExport2Activity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DataExportViewModel viewModel = activity.getViewModel();
                // Finish is posted before sign-in, and any id other than 0, not only 1, takes this
                // branch.
                Unit unit = Unit.INSTANCE;
                viewModel.finishEvent.postValue(unit);
                viewModel.signInEvent.postValue(unit);
                viewModel.repository.getClass();
                return;
        }
    }
}
