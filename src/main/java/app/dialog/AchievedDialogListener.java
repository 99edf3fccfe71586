package app.dialog;

/**
 * A host of AchievedDialog that wants to hear when the dialog goes (however it was closed).
 */
public interface AchievedDialogListener {
    void onDialogDetached();
}
