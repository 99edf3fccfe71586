/*
 * Shows a confirm dialog built from the choice_dialog layout and the ConfirmDialogData stored
 * under the "data" argument, and reports the outcome to the host. The host is captured in onAttach
 * only when it is a GameState. Button clicks go through DialogClickListener. The negative button
 * and a cancel both pass the message to SettingActivity.onDialogNegativeClick, so the message
 * string also serves to identify which confirmation was shown.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.setting.SettingActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AlertDialog;

public final class ConfirmDialogFragment extends DialogFragment {
    public static final int STABLE;
    /**
     * Stays null when the host is not a GameState; every callback path checks for null and then
     * skips notifying.
     */
    public GameState listener;

    static {
        STABLE = 0;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof GameState) {
            listener = (GameState) context;
        }
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing argument bundle or missing data makes the cancel do nothing.
            ConfirmDialogData data = (ConfirmDialogData) arguments.getParcelable("data");
            if (data != null) {
                GameState listener = this.listener;
                if (listener != null) {
                    ((SettingActivity) listener).onDialogNegativeClick(data.message);
                }
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The views are looked up one at a time, and id tracks the last one sought so that the
        // exception below names the first missing view.
        View view = getLayoutInflater().inflate(R.layout.choice_dialog, null, false);
        int id = R.id.message;
        TextView message = (TextView) ViewBindings.findChildViewById(view, R.id.message);
        if (message != null) {
            id = R.id.negativeButton;
            Button negativeButton = (Button) ViewBindings.findChildViewById(view, R.id.negativeButton);
            if (negativeButton != null) {
                id = R.id.positiveButton;
                AppCompatButton positiveButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.positiveButton);
                if (positiveButton != null) {
                    ConstraintLayout layout = (ConstraintLayout) view;
                    Bundle arguments = getArguments();
                    // Without arguments or data the dialog still opens, but with the layout's
                    // default texts and no click listeners on its buttons.
                    if (arguments != null) {
                        ConfirmDialogData data = (ConfirmDialogData) arguments.getParcelable("data");
                        if (data != null) {
                            message.setText(data.message);
                            positiveButton.setText(data.positiveButtonText);
                            // Both buttons share the fragment and data; the variant selects the
                            // positive path (0) or the negative path (1) in DialogClickListener.
                            positiveButton.setOnClickListener(new DialogClickListener(this, data, 0));
                            negativeButton.setText(data.negativeButtonText);
                            negativeButton.setOnClickListener(new DialogClickListener(this, data, 1));
                        }
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                    builder.setView(layout);
                    builder.setCancelable(false);
                    Dialog dialog = builder.create();
                    return dialog;
                }
            }
        }
        // This is reached only when one of the three views is absent from the inflated layout.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
