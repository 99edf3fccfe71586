/*
 * Handles clicks on the data import screen, with the action fixed by the mode given at
 * construction.
 */
package app.dataimport;

import android.view.View;

import info.velreto.braintraining.ui.dataimport.DataImportActivity;

import kotlin.Unit;

/**
 * Mode 0 closes the screen, any other mode sends the retry and navigation events.
 */
public final class ImportClickListener implements View.OnClickListener {
public ImportClickListener(final DataImportActivity activity, final int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
        }

@Override
public final void onClick(View it) {
final int i=mode;
        final DataImportActivity activity=this.activity;
        switch(i){
case 0:
        activity.finish();
        return;
default:
        final DataImportViewModel viewModel=activity.getViewModel();
        final Unit unit=Unit.INSTANCE;
        // retryEvents is set before navigationEvents, both with Unit as the payload since these
        // events carry no data; mode 1 or any other non-zero mode takes this path.
        viewModel.retryEvents.setValue(unit);
        viewModel.navigationEvents.setValue(unit);
        return;
        }
        }

public final int mode;
public final DataImportActivity activity;

}
