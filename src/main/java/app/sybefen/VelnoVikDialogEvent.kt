package app.sybefen

/**
 * The daily training result screen's dialog event (ObviViaResultViewModel.dialogEvent). Nothing in the
 * code posts or reads one yet, so it carries nothing.
 */
class VelnoVikDialogEvent
