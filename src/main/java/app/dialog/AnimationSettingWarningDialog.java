/*
 * Shows a non-cancelable warning about animation settings, with a setting button, a dismiss button
 * and a "don't show again" switch. onAttach keeps the host as listener when it implements
 * AnimationSettingWarningListener. onCreateDialog checks the required views and wires both buttons
 * to AnimationSettingClickListener, which reads that listener field back to reach the host's view
 * model. The switch writes its state straight into the view model's preferences, under a key that
 * ends with the current game's id, so the choice is stored per game.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import app.gamedetail.viewmodel.GameDetailViewModel;
import info.velreto.braintraining.ui.gamedetail.GameDetailActivity;
import info.velreto.braintraining.R;
import androidx.appcompat.app.AlertDialog;

/**
 * アニメーション設定の警告ダイアログ
 */
public final class AnimationSettingWarningDialog extends DialogFragment {

    public static final int $stable;

    /**
     * [AnimationSettingWarningDialog] のイベントを受け取るリスナー。
     */
    public AnimationSettingWarningListener listener;


    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Without a matching host, listener stays null: the buttons then only dismiss, and the
        // switch writes nothing.
        if (context instanceof AnimationSettingWarningListener) {
            this.listener = (AnimationSettingWarningListener) context;
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The view is inflated with no parent because the AlertDialog builder supplies its
        // container through setView.
        View root = this.getLayoutInflater().inflate(R.layout.animation_setting_warning_dialog, null, false);
        View dismissButton = (Button) ViewBindings.findChildViewById(root, R.id.dismissButton);
        // Views are checked in the order dismiss button, message, notAgainMessage, switch, setting
        // button, and the first missing one is named in the NullPointerException.
        if (dismissButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.dismissButton)));
        } else {

            // The two text views are only checked for presence; nothing here sets their text.
            TextView messageView = (TextView) ViewBindings.findChildViewById(root, R.id.message);
            if (messageView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.message)));
            } else {

                TextView notAgainMessage = (TextView) ViewBindings.findChildViewById(root, R.id.notAgainMessage);
                if (notAgainMessage == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.notAgainMessage)));
                } else {
                    CompoundButton notAgainSwitch = (SwitchCompat) ViewBindings.findChildViewById(root, R.id.notAgainSwitch);
                    if (notAgainSwitch == null) {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.notAgainSwitch)));
                    } else {

                        AppCompatButton settingButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.settingButton);
                        if (settingButton == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.settingButton)));
                        } else {

                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) root;
                            // Both buttons share one listener class; the int picks the branch in
                            // its onClick.
                            settingButton.setOnClickListener(new AnimationSettingClickListener(this, 0));

                            dismissButton.setOnClickListener(new AnimationSettingClickListener(this, 1));

                            // The switch writes on every toggle. For example, checking it for game
                            // id 5 stores true under the key ending in "_5".
                            notAgainSwitch.setOnCheckedChangeListener((button, checked) -> {
                                // "Don't show again" is kept per game; GameDetailViewModel.onAction reads it.
                                if (listener != null) {
                                    // The host must be GameDetailActivity, or this cast throws
                                    // ClassCastException.
                                    GameDetailViewModel viewModel = ((GameDetailActivity) listener).getViewModel();
                                    // apply updates the in-memory preferences at once and writes
                                    // to disk in the background.
                                    viewModel.preferences.prefs.edit().putBoolean("is_animation_setting_warning_not_again_checked_" + viewModel.arguments.game.id, checked).apply();
                                }
                            });

                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.requireContext());
                            dialogBuilder.setView(constraintLayout);
                            dialogBuilder.setCancelable(false);
                            // DialogFragment applies its own cancelable flag to the dialog, so
                            // clearing it here keeps the back key from closing the dialog; only
                            // the two buttons close it.
                            this.setCancelable(false);

                            Dialog dialog = dialogBuilder.create();

                            return dialog;
                        }
                    }
                }
            }
        }
    }

    static {
        $stable = 0;
    }
}
