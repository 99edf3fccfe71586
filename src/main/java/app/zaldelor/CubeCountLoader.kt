/*
 * Reads the number of saved entries from the debug activity's DAO and shows it in the count label
 * followed by 問.
 */
package app.zaldelor

import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorDebugActivity

class CubeCountLoader(private val activity: ZaldeLorDebugActivity) {
    suspend fun load() {
        val count = activity.statsDao.count()
        (activity.binding.countLabel as LogoTypeJpTextView).text = "${count}問"
    }
}
