package app.update;

import android.view.View;

import info.velreto.braintraining.ui.appupdate.AppUpdateActivity;

import app.util.w_2;

import app.achievements.AppConfigRepository;

/**
 * One listener serves both buttons of the update screen: id 0 takes the update path and any other
 * id takes the skip path.
 */
public final class AppUpdateClickListener implements View.OnClickListener {
    public final int id;
    public final AppUpdateActivity lifecycleOwner;

    public AppUpdateClickListener(AppUpdateActivity appUpdateActivity, int i) {
        this.id = i;
        this.lifecycleOwner = appUpdateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        w_2 unit = w_2.a;
        final AppUpdateActivity appUpdateActivity = this.lifecycleOwner;
        switch (this.id) {
            case 0: {
                // Update button: close the screen and open the store URL
                zd.g_2[] delegatedProperties = AppUpdateActivity.DELEGATED_PROPERTIES;
                cd.b_2.D(appUpdateActivity, "this$0");
                AppUpdateViewModel viewModel = appUpdateActivity.viewModel();
                // The store URL comes from the launch arguments, so the update path reads nothing
                // from settings.
                viewModel.finishEvent.k(unit);
                String url = viewModel.arguments.url;
                viewModel.openUrlEvent.k(url);
                viewModel.repository.getClass();
                return;
            }
            default: {
                // Skip button: remember the skipped version, then close
                zd.g_2[] delegatedProperties = AppUpdateActivity.DELEGATED_PROPERTIES;
                cd.b_2.D(appUpdateActivity, "this$0");
                AppUpdateViewModel viewModel = appUpdateActivity.viewModel();
                AppConfigRepository appConfigRepository = viewModel.settings;
                String version = appConfigRepository.appInfo.versionName();
                // The stored value is the installed app's version name. apply() writes in the
                // background, so the screen can close before the write lands.
                appConfigRepository.settingsStore.preferences.edit().putString("LAST_OPTIONAL_UPDATE_VERSION", version).apply();
                viewModel.finishEvent.k(unit);
                viewModel.dismissEvent.k(unit);
                viewModel.repository.getClass();
                return;
            }
        }
    }
}
