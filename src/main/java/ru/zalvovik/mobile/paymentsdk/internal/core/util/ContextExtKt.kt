/*
 * Checks connectivity by asking ConnectivityManager for its networks and testing each one for the
 * internet capability.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

fun Context.hasInternetConnection(): Boolean {
    val connectivityManager = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    // Stops at the first network with NET_CAPABILITY_INTERNET; with no networks the result is
    // false.
    return connectivityManager.allNetworks.firstOrNull {
        it.isConnected(connectivityManager)
    } != null
}

private fun Network.isConnected(connectivityManager: ConnectivityManager): Boolean {
    // Null capabilities for a network count as not connected.
    return connectivityManager.getNetworkCapabilities(this)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
}
