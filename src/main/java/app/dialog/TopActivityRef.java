package app.dialog;

/**
 * The host of RewardedBannerAdDialog: the top screen, which opens the day's games once the banner
 * dialog is closed.
 */
public interface TopActivityRef {
}
