package app.ranking

/**
 * Marks a host of UnlockDialogFragment: the dialog checks for it when it attaches.
 */
interface UnlockListener
