/*
 * Reports whether the device's default network offers internet. The flow starts from one read of
 * the active network's capabilities, then the callback registered at construction keeps it
 * current; isOnline exposes that flow and onlineState is built on it.
 */
package app.chat

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Whether the device's default network offers internet (validated or not), kept current from the system's network callbacks. */
class ConnectivityMonitor(context: Context) {
    private val manager = context.getSystemService(ConnectivityManager::class.java)
    /**
     * Must stay below manager, since properties initialize in order and currentlyOnline reads
     * manager.
     */
    private val state = MutableStateFlow(currentlyOnline())

    @JvmField
    val onlineState: h4.C_2 = h4.C_2(state)

    val isOnline: StateFlow<Boolean> get() = state

    init {
        manager?.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                state.value = currentlyOnline()
            }

            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                // Takes the reported capabilities directly instead of re-reading the active
                // network.
                state.value = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }

            override fun onLost(network: Network) {
                // Re-reads the active network; with none left, the read yields false.
                state.value = currentlyOnline()
            }
        })
    }

    private fun currentlyOnline(): Boolean {
        // Without a ConnectivityManager, no callback is registered either, so the state stays
        // false.
        val m = manager ?: return false
        val caps = m.getNetworkCapabilities(m.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
