package remind;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.report.ReportArguments;
import app.report2.ReportPeriod;
import info.velreto.braintraining.ui.top.TopActivity;
import app.data.entity.ParcelableResult;
import info.velreto.braintraining.R;

/**
 * Reminds that a monthly report is ready (argument "remind"); its button opens the report through
 * the host, the close button only dismisses.
 */
public final class ConfirmDialog extends DialogFragment {

    public ConfirmDialogListener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConfirmDialogListener) {
            listener = (ConfirmDialogListener) context;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ParcelableResult remind = requireArguments().getParcelable("remind");
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(R.string.top_report_remind_message)
                .setPositiveButton(R.string.top_report_remind_open, null)
                .setNegativeButton(R.string.top_report_remind_close, null)
                .create();
        dialog.setOnShowListener(shown -> dialog.getButton(Dialog.BUTTON_POSITIVE)
                .setOnClickListener(view -> openReport(remind)));
        return dialog;
    }

    /** Dismissed first, so the dialog closes even when no listener is set; the host opens the month's report. */
    private void openReport(ParcelableResult remind) {
        dismiss();
        if (listener != null) {
            ((TopActivity) listener).getViewModel().openReportEvent.setValue(new ReportArguments(remind.date, ReportPeriod.MONTHLY));
        }
    }
}
