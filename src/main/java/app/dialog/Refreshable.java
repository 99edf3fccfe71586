package app.dialog;

/**
 * The host of LoadingDialogFragment, told when the loading dialog is cancelled.
 */
public interface Refreshable {
    void cancelPendingJob();
}
