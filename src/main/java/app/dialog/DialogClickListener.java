/*
 * Handles the two buttons of ConfirmDialogFragment. Variant 0 is the positive button: it compares
 * the dialog message with known string resources and routes the accepted confirmation to the
 * matching SettingViewModel action. Any other variant reports a negative click to SettingActivity.
 * Both paths skip notifying when the fragment has no listener, and both dismiss the dialog
 * afterward.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import kotlinx.coroutines.Dispatchers;
import app.settings.ClearPendingCoroutine;
import app.settings.SettingViewModel;
import kotlin.Unit;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.setting.SettingActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;

public final class DialogClickListener implements View.OnClickListener {
    public final int variant;
    public final ConfirmDialogFragment fragment;
    public final ConfirmDialogData data;

    public DialogClickListener(ConfirmDialogFragment fragment, ConfirmDialogData data, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        ConfirmDialogData data = this.data;
        ConfirmDialogFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                {
                    int stable = ConfirmDialogFragment.STABLE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(data, "$data");
                    GameState listener = fragment.listener;
                    if (listener != null) {
                        // The listener is cast to SettingActivity, so a host of any other
                        // GameState class throws ClassCastException on click.
                        SettingActivity activity = (SettingActivity) listener;
                        String message = data.message;
                        Intrinsics.checkNotNullParameter(message, "message");
                        // The dialog's message tells which confirmation was accepted
                        boolean opensNotificationSettings = Intrinsics.areEqual(message,
                                activity.getString(R.string.setting_notification_setting_dialog_permission_message))
                                ? true
                                : Intrinsics.areEqual(message,
                                activity.getString(R.string.setting_notification_setting_dialog_channel_message));
                        Unit unit = Unit.INSTANCE;
                        if (opensNotificationSettings) {
                            SettingViewModel viewModel = activity.getViewModel();
                            viewModel.openChannelSettingsEvent.setValue(unit);
                        } else if (Intrinsics.areEqual(message, activity.getString(R.string.setting_exact_alarm_setting_dialog_message))) {
                            activity.getViewModel().showErrorEvent.setValue(unit);
                        } else if (Intrinsics.areEqual(message, activity.getString(R.string.setting_data_clear_dialog_message))) {
                            SettingViewModel viewModel = activity.getViewModel();
                            // Clearing runs ClearPendingCoroutine on the IO dispatcher in the view
                            // model's scope, so it outlives the dialog and is cancelled only when
                            // the view model is cleared.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ClearPendingCoroutine(viewModel, null));
                        }
                    }
                    // The dialog is dismissed even when there is no listener, so it never stays
                    // open after a press.
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
            default:
                {
                    int stable = ConfirmDialogFragment.STABLE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullParameter(data, "$data");
                    GameState listener = fragment.listener;
                    if (listener != null) {
                        ((SettingActivity) listener).onDialogNegativeClick(data.message);
                    }
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }
}
