/*
 * Joins the names of all stored entries, separated by blank lines, into one plain-text message and
 * opens the system share chooser with it.
 */
package app.zaldelor

import android.content.Intent
import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorDebugActivity

class ShareCubeCountsCoroutine(val activity: ZaldeLorDebugActivity) {

    suspend fun share() {
        val message = activity.statsDao.list().joinToString("\n\n", transform = { it.name })
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, message)
        intent.type = "text/plain"
        activity.startActivity(Intent.createChooser(intent, null))
    }

}
