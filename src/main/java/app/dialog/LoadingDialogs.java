package app.dialog;

import android.os.Bundle;

/**
 * Factory of the loading dialog (the dialog's companion): the message goes into its arguments, so
 * it survives the dialog being recreated.
 */
public final class LoadingDialogs {
    private LoadingDialogs() {
    }

    public static LoadingDialogFragment newInstance(String message) {
        LoadingDialogFragment dialog = new LoadingDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        dialog.setArguments(arguments);
        return dialog;
    }
}
