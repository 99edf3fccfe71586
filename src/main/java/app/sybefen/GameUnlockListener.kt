package app.sybefen

/**
 * A screen that hosts GameUnlockDialogFragment and hears of its closing (the daily training's
 * result screen: the review reminder or the result flow goes on when the dialog goes).
 */
interface GameUnlockListener
