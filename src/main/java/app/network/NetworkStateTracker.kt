/*
 * Tracks network connectivity as a WorkManager constraint. The base tracker registers a receiver
 * for intentFilter and starts from initialState. onBroadcastReceive replaces state on each
 * connectivity broadcast. Both paths build the state with the same readState helper.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import androidx.core.net.ConnectivityManagerCompat
import android.net.NetworkCapabilities
import androidx.work.impl.utils.taskexecutor.TaskExecutor
internal class NetworkStateTracker(
    context: Context,
    stateSubscriber: TaskExecutor,
) : BroadcastReceiverConstraintTracker<NetworkState>(
    context,
    stateSubscriber,
) {

    /**
     * "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
     */
    val connectivityManager: ConnectivityManager =
        appContext.getSystemService("connectivity") as ConnectivityManager

    override val initialState: NetworkState get() {
        val manager = connectivityManager
        return manager.readState()
    }

    override val intentFilter: IntentFilter get() {
        val action = "android.net.conn.CONNECTIVITY_CHANGE"
        return IntentFilter(action)
    }

    override fun onBroadcastReceive(intent: Intent) {
        // Broadcasts with any other action leave the state unchanged.
        if (intent.action == "android.net.conn.CONNECTIVITY_CHANGE") {
            Logger.get().debug(TAG, "Network broadcast received")
            val state = connectivityManager.readState()
            this.state = state
        }
    }

    private companion object {
        val TAG: String = Logger.tagWithPrefix("NetworkStateTracker")
    }
}

/** The connectivity of the active network, as WorkManager's network constraints read it. */
@Suppress("DEPRECATION")
private fun ConnectivityManager.readState(): NetworkState {
    val info = activeNetworkInfo
    val isConnected = info != null && info.isConnected
    // With no active network, this gives null capabilities, so the network counts as not
    // validated.
    val capabilities = getNetworkCapabilities(activeNetwork)
    val isValidated = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true
    val isMetered = ConnectivityManagerCompat.isActiveNetworkMetered(this)
    // With no active network info, this is false, the same as roaming.
    val isNotRoaming = info != null && !info.isRoaming
    return NetworkState(isConnected, isValidated, isMetered, isNotRoaming)
}
