/*
 * Shows a progress dialog whose text comes from a "message" argument set by newInstance. When it
 * is attached, it takes the hosting context as its Refreshable listener, but only if the context
 * implements that interface. onCancel forwards the cancellation to that listener's
 * cancelPendingJob. onCreateDialog inflates the layout, checks that the message and progress bar
 * views exist, and wraps the layout in an AlertDialog.
 */
package app.dialog;

import android.app.Dialog;
import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBindings;

import info.velreto.braintraining.R;

public final class LoadingDialogFragment extends DialogFragment {

    public static final int NO_FLAG = 0;

    /**
     * Stays null when the host does not implement Refreshable. In that case cancelling the dialog
     * notifies no one.
     */
    public Refreshable listener;

    /**
     * A loading dialog showing the given message (its "message" argument).
     */
    public static LoadingDialogFragment newInstance(String message) {
        LoadingDialogFragment fragment = new LoadingDialogFragment();
        Bundle arguments = new Bundle();
        // The argument is stored in the Bundle so onCreateDialog can read it back, including after
        // the fragment is recreated.
        arguments.putString("message", message);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof Refreshable) {
            listener = (Refreshable) context;
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Copied to a local so the null check and the call use the same reference.
        Refreshable listener = this.listener;
        if (listener != null) {
            listener.cancelPendingJob();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.loading_dialog, null, false);
        // Tracks which lookup is running, so the exception names the first missing id: message,
        // then progressBar.
        int missingId = R.id.message;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.message);
        if (textView != null) {
            missingId = R.id.progressBar;
            if ((ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar) != null) {
                ConstraintLayout binding = (ConstraintLayout) view;
                Bundle arguments = getArguments();
                // Arguments or a message can be absent. In that case the text view keeps whatever
                // text the layout gives it.
                if (arguments != null) {
                    String message = arguments.getString("message");
                    if (message != null) {
                        textView.setText(message);
                    }
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                builder.setView(binding);
                builder.setCancelable(false);
                Dialog dialog = builder.create();
                // Touches outside the dialog do not close it.
                dialog.setCanceledOnTouchOutside(false);
                return dialog;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
