package app.dialog;

import android.os.Bundle;

/**
 * Factory of the message dialog (the dialog's companion): the message goes into its arguments, so
 * it survives the dialog being recreated.
 */
public final class MessageDialogs {
    private MessageDialogs() {
    }

    public static DataImportMessageDialog newInstance(String message) {
        DataImportMessageDialog dialog = new DataImportMessageDialog();
        Bundle arguments = new Bundle();
        arguments.putString("message", message);
        dialog.setArguments(arguments);
        return dialog;
    }
}
