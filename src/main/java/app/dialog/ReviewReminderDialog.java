/*
 * Shows a non-cancelable dialog asking for an app review, with review, no-review and later
 * buttons. onCreateDialog checks the four required views and gives each button a
 * ReviewReminderClickListener with its own type. Those listeners reach back through the listener
 * field that onAttach filled when the host implements AssistantMessageCallback. onDetach posts the
 * view model's result event whenever a listener is present, whichever way the dialog was closed.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import app.sybefen.ObviViaResultViewModel;
import kotlin.Unit;
import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;
import androidx.appcompat.app.AlertDialog;

/**
 * アプリのレビューを促すダイアログ。
 */
public final class ReviewReminderDialog extends DialogFragment {

    public static final int $stable;

    /**
     * [ReviewReminderDialog] のイベントを受け取るリスナー。
     */
    public AssistantMessageCallback listener;


    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Without a matching host, listener stays null: the buttons then only dismiss, and
        // onDetach posts nothing.
        if (context instanceof AssistantMessageCallback) {
            this.listener = (AssistantMessageCallback) context;
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The view is inflated with no parent because the AlertDialog builder supplies its
        // container through setView.
        final View root = this.getLayoutInflater().inflate(R.layout.review_reminder_dialog, null, false);
        // Views are checked in the order later, message, no-review, review, and the first missing
        // one is named in the NullPointerException.
        Button laterButton = (Button) ViewBindings.findChildViewById(root, R.id.laterButton);
        if (laterButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.laterButton)));
        }

        // The message view is only checked for presence; nothing here sets its text.
        TextView messageView = (TextView) ViewBindings.findChildViewById(root, R.id.message);
        if (messageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.message)));
        }

        Button noReviewButton = (Button) ViewBindings.findChildViewById(root, R.id.noReviewButton);
        if (noReviewButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.noReviewButton)));
        }

        AppCompatButton reviewButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.reviewButton);
        if (reviewButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.reviewButton)));
        }

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout layout = (ConstraintLayout) root;
        // Types 0, 1 and 2 select the review, no-review and later branches of the click listener.
        reviewButton.setOnClickListener(new ReviewReminderClickListener(this, 0));
        noReviewButton.setOnClickListener(new ReviewReminderClickListener(this, 1));
        laterButton.setOnClickListener(new ReviewReminderClickListener(this, 2));

        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.requireActivity());
        dialogBuilder.setView(layout);
        dialogBuilder.setCancelable(false);
        // DialogFragment applies its own cancelable flag to the dialog, so clearing it keeps the
        // back key from closing the dialog.
        this.setCancelable(false);

        Dialog dialog = dialogBuilder.create();
        return dialog;
    }

    @Override
    public final void onDetach() {
        AssistantMessageCallback listener = this.listener;
        if (listener != null) {
            // Assumes the host is ObviViaResultActivity; another host throws
            // ClassCastException.
            ObviViaResultViewModel viewModel = ((ObviViaResultActivity) listener).getViewModel();
            // The getClass result is discarded; the call throws NullPointerException if
            // gameStatsRepo is null.
            viewModel.gameStatsRepo.getClass();
            Unit unit = Unit.INSTANCE;
            // resultEvent is set on every detach that has a listener, including detaches that
            // follow a button click.
            viewModel.getResultEvent().setValue(unit);
        }
        // The host is notified before the fragment finishes detaching.
        super.onDetach();
    }

    static {
        $stable = 0;
    }
}
