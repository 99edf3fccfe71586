package app.dialog;

/**
 * A screen that hears the answer of its confirm dialog (ConfirmDialogFragment): the settings
 * screen, which the dialog's buttons address directly.
 */
public interface GameState {
}
