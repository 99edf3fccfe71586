package app.network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.Logger
import androidx.work.impl.utils.taskexecutor.TaskExecutor
internal class NetworkStateTracker(
    context: Context,
    stateSubscriber: TaskExecutor,
) : ConnectivityTracker(
    context = context,
    eventSubscriber = stateSubscriber,
) {

    /**
     * Looked up once through appContext and reused by every later state read.
     */
    val connectivityManager: ConnectivityManager =
        appContext.getSystemService("connectivity") as ConnectivityManager

    override fun readState(): NetworkTrackerState {
        val manager = connectivityManager
        return ActionBinding.readState(manager)
    }

    override fun createIntentFilter(): IntentFilter {
        val action = "android.net.conn.CONNECTIVITY_CHANGE"
        return IntentFilter(action)
    }

    override fun onBroadcastReceived(intent: Intent) {
        // The receiver may see other actions; only a connectivity change triggers a fresh reading
        // passed to onStateChanged.
        if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
            Logger.get().a(ActionBinding.TAG, "Network broadcast received")
            val state = ActionBinding.readState(connectivityManager)
            onStateChanged(state)
        }
    }
}
