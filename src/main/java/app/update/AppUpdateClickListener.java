/*
 * Handles clicks on the update screen's two buttons, chosen by id: 0 is the update button and any
 * other id is the skip button. Both branches work only through the activity's view model, setting
 * its event values instead of touching views. The update branch finishes the screen and requests
 * the URL from the screen's arguments. The skip branch records the current version, then finishes
 * and dismisses.
 */
package app.update;

import android.view.View;

import info.velreto.braintraining.ui.appupdate.AppUpdateActivity;

import kotlin.Unit;

import app.achievements.AppConfigRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class AppUpdateClickListener implements View.OnClickListener {
    public final int id;
    public final AppUpdateActivity lifecycleOwner;

    public AppUpdateClickListener(AppUpdateActivity appUpdateActivity, int i) {
        this.id = i;
        this.lifecycleOwner = appUpdateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        final AppUpdateActivity appUpdateActivity = this.lifecycleOwner;
        switch (this.id) {
            case 0: {
                // Update button: close the screen and open the store URL
                KProperty[] delegatedProperties = AppUpdateActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(appUpdateActivity, "this$0");
                AppUpdateViewModel viewModel = appUpdateActivity.viewModel();
                viewModel.finishEvent.setValue(unit);
                // Uses the URL from the arguments the screen was opened with.
                String url = viewModel.arguments.url;
                viewModel.openUrlEvent.setValue(url);
                viewModel.repository.getClass();
                return;
            }
            default: {
                // Skip button: remember the skipped version, then close
                KProperty[] delegatedProperties = AppUpdateActivity.delegatedProperties;
                Intrinsics.checkNotNullParameter(appUpdateActivity, "this$0");
                AppUpdateViewModel viewModel = appUpdateActivity.viewModel();
                AppConfigRepository appConfigRepository = viewModel.settings;
                String version = appConfigRepository.settingsStore.getAppVersionName();
                // Stores the running app's version name under LAST_OPTIONAL_UPDATE_VERSION.
                // apply() updates the in-memory preferences at once and writes to disk later.
                appConfigRepository.prefs.prefs.edit().putString("LAST_OPTIONAL_UPDATE_VERSION", version).apply();
                viewModel.finishEvent.setValue(unit);
                // Unlike the update branch, this sets dismissEvent and never requests a URL.
                viewModel.dismissEvent.setValue(unit);
                viewModel.repository.getClass();
                return;
            }
        }
    }
}
