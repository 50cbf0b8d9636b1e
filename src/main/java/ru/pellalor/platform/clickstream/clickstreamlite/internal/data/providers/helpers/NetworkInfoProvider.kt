/*
 * Reports connection type, local IP address and carrier name as strings, returning "" when a
 * permission, a system service or a value is missing. getConnectionType first scans the
 * capabilities of all networks, then falls back to the deprecated activeNetworkInfo. getIpAddress
 * uses that result to pick either the address from WifiManager or the first non-loopback interface
 * address. A SecurityException from Wi-Fi lookup or a SocketException from interface enumeration
 * is logged through the config logger and turned into null.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers.helpers

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import java.net.NetworkInterface
import java.net.SocketException
import ru.pellalor.platform.clickstream.clickstreamlite.internal.configuration.ClickstreamConfig
import ru.pellalor.platform.clickstream.clickstreamlite.internal.utils.isGranted

internal class NetworkInfoProvider(
    private val context: Context,
    private val config: ClickstreamConfig
) : NetworkInfoSource {

    override fun getConnectionType(): String {
        if (!context.isGranted(Manifest.permission.ACCESS_NETWORK_STATE)) {
            return ""
        }

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return ""

        // Checks every known network, not just the default one, and returns the first with Wi-Fi
        // or cellular transport.
        findActiveTransport(cm)?.let {
            return it
        }

        // Reached only when no network reports Wi-Fi or cellular transport.
        @Suppress("DEPRECATION")
        val info = cm.activeNetworkInfo
            ?: return ""

        @Suppress("DEPRECATION")
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkTransports.WIFI
            ConnectivityManager.TYPE_MOBILE -> NetworkTransports.CELLULAR
            else -> NetworkTransports.UNKNOWN
        }
    }

    override fun getIpAddress(): String {
        // Calls getConnectionType again, so without ACCESS_NETWORK_STATE, or for an unknown type,
        // the result is "".
        return (when (getConnectionType()) {
            NetworkTransports.WIFI -> getWifiIp()
            NetworkTransports.CELLULAR -> getCellularIp()
            else -> null
        } ?: "")
    }

    override fun getOperatorName(): String {
        if (!context.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            return ""
        }

        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A missing TelephonyManager and a null operator name both end as "".
        return telephonyManager?.networkOperatorName
            ?: ""
    }

    private fun findActiveTransport(cm: ConnectivityManager): String? {
        // Stops at the first network that maps to a transport, in the order allNetworks lists
        // them.
        return cm.allNetworks.firstNotNullOfOrNull {
            getTransportType(cm, it)
        }
    }

    private fun getTransportType(
        cm: ConnectivityManager,
        network: Network
    ): String? {
        val caps = cm.getNetworkCapabilities(network) ?: return null

        return when {
            // A network with both transports is reported as WIFI, since that case is tested first.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                NetworkTransports.WIFI

            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                NetworkTransports.CELLULAR

            else -> null
        }
    }

    private fun getWifiIp(): String? =
        getWifiInfo()
            ?.ipAddress
            ?.let(::formatIpv4)

    private fun getWifiInfo(): WifiInfo? {
        val wifi = context.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            ?: return null

        // Without ACCESS_WIFI_STATE this returns null, which getIpAddress turns into "".
        if (!hasWifiPermission(context)) return null

        return try {
            wifi.connectionInfo
        } catch (e: SecurityException) {
            config.logger().logError(TAG, e)
            null
        }
    }

    private fun hasWifiPermission(context: Context): Boolean =
        try {
            context.isGranted(Manifest.permission.ACCESS_WIFI_STATE)
        } catch (_: Exception) {
            false
        }

    // The Wi-Fi address is stored with its lowest byte first.
    private fun formatIpv4(ip: Int): String =
        "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"

    private fun getCellularIp(): String? =
        try {
            // Scans all interfaces, not just cellular ones, and takes the first non-loopback
            // address in enumeration order; that address can be IPv4 or IPv6.
            NetworkInterface.getNetworkInterfaces()
                ?.asSequence()
                ?.flatMap { it.inetAddresses.asSequence() }
                ?.filterNot { it.isLoopbackAddress }
                ?.map { it.hostAddress }
                ?.firstOrNull()
        } catch (e: SocketException) {
            config.logger().logError(TAG, e)
            null
        }

    private companion object {
        const val TAG = "NetworkProvider"

        object NetworkTransports {
            const val WIFI = "WIFI"
            const val CELLULAR = "CELLULAR"
            /**
             * Empty, so an unrecognized legacy network type reads the same as having no
             * connection.
             */
            const val UNKNOWN = ""
        }
    }
}
