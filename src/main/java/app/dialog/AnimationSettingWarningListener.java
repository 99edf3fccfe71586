package app.dialog;

/**
 * The host of {@link AnimationSettingWarningDialog} (the game detail screen): the dialog's buttons and
 * its "don't show again" switch act on the host's view model only when the host implements this.
 */
public interface AnimationSettingWarningListener {
}
