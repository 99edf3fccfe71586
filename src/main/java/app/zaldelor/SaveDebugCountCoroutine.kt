/*
 * Saves a history entry with the given name and the current time through the debug activity's DAO.
 * It then reloads the count label in a separate coroutine and shows a toast.
 */
package app.zaldelor

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.data.entity.HistoryEntry
import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorDebugActivity
import java.util.Date
import kotlinx.coroutines.launch

class SaveDebugCountCoroutine(val name: String, val activity: ZaldeLorDebugActivity) {
    suspend fun save() {
        activity.statsDao.save(HistoryEntry(0L, name, Date()))

        activity.lifecycleScope.launch { CubeCountLoader(activity).load() }
        Toast.makeText(activity, "保存しました", Toast.LENGTH_SHORT).show()
    }

}
