/*
 * Looks up the system ConnectivityManager and reads the active network's capabilities.
 */
package ru.zalvovik.core.network.impl.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Tells whether the device has a network that reaches the internet.
 */
class ConnectivityChecker(private val context: Context) {

    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // A missing manager or null capabilities, as when there is no active network, gives false.
        // The declared internet capability is checked, not validation, so it does not prove
        // traffic gets through.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
