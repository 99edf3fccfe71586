/*
 * Shows the string passed under the "message" argument in a non-cancelable dialog whose OK button
 * only dismisses it. On detach, the dialog compares that message with the data_import_complete
 * string. Only on a match does it post the completed and finished events to the host
 * DataImportActivity's view model, so other messages close without telling the host. The listener
 * is kept in onAttach only when the host implements GameDataDao.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import androidx.viewbinding.ViewBindings;
import app.dataimport.DataImportViewModel;
import kotlin.Unit;
import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.dataimport.DataImportActivity;
import androidx.appcompat.app.AlertDialog;

/**
 * データインポート画面でメッセージを表示するダイアログ
 */
public final class DataImportMessageDialog extends DialogFragment {

    public static final int $stable;

    /**
     * [DataImportMessageDialog] のイベントを受け取るリスナー。
     */
    public GameDataDao listener;


    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Without a matching host, listener stays null and onDetach posts nothing.
        if (context instanceof GameDataDao) {
            this.listener = (GameDataDao) context;
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The view is inflated with no parent because the AlertDialog builder supplies its
        // container through setView.
        final View root = getLayoutInflater().inflate(R.layout.message_dialog, null, false);
        // A missing message or OK view fails at once with a NullPointerException naming the
        // resource ID.
        TextView messageView = (TextView) ViewBindings.findChildViewById(root, R.id.message);
        if (messageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.message)));
        }
        AppCompatButton okButton = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.okButton);
        if (okButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.okButton)));
        }
        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout constraintContainer = (ConstraintLayout) root;
        // The click only dismisses; any notice to the host happens in onDetach.
        okButton.setOnClickListener(v -> { if (getDialog() != null) getDialog().dismiss(); });

        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String message = arguments.getString("message");
            // A missing message leaves the layout's own text, and onDetach then skips the notice
            // too.
            if (message != null) {
                messageView.setText(message);
            }
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.requireContext());
        dialogBuilder.setView(constraintContainer);
        dialogBuilder.setCancelable(false);

        Dialog dialog = dialogBuilder.create();
        return dialog;
    }

    @Override
    public final void onDetach() {
        // The argument is read again so that the decision follows the exact text that was shown.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String message = arguments.getString("message");
            if (message != null) {
                GameDataDao listener = this.listener;
                if (listener != null) {
                    // The host must be DataImportActivity, or this cast throws ClassCastException.
                    DataImportActivity activity = (DataImportActivity) listener;
                    // インポート完了メッセージを閉じたときだけ画面側へ通知する
                    if (message.equals(activity.getString(R.string.data_import_complete))) {
                        DataImportViewModel viewModel = activity.getViewModel();
                        Unit unit = Unit.INSTANCE;
                        // completedEvent is set before finishedEvent, so observers see them in
                        // that order.
                        viewModel.completedEvent.setValue(unit);
                        viewModel.finishedEvent.setValue(unit);
                    }
                }
            }
        }
        // The host is notified before the fragment finishes detaching.
        super.onDetach();
    }

    static {
        $stable = 0;
    }
}
