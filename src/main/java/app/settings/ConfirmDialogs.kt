package app.settings

import android.os.Bundle
import app.dialog.ConfirmDialogData
import app.dialog.ConfirmDialogFragment

/** The settings screen's confirm dialogs. */
object ConfirmDialogs {
    /** A confirm dialog showing [data]; its buttons answer the settings screen. */
    @JvmStatic
    fun newDetailDialog(data: ConfirmDialogData): ConfirmDialogFragment =
        ConfirmDialogFragment().apply { arguments = Bundle().apply { putParcelable("data", data) } }
}
