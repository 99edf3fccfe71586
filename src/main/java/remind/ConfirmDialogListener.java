package remind;

/**
 * The host of ConfirmDialog: the top screen, which opens the reminded monthly report.
 */
public interface ConfirmDialogListener {
}
