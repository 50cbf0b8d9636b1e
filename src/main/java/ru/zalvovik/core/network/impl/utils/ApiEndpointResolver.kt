/*
 * Builds base URLs for the network APIs from string resources, each computed once on first read.
 * In the mock flavor the first read blocks on the shake menu's mock port and saved config, and
 * picks the local mock server, a config-based host rewrite or the raw resource. Other builds may
 * get a port or stage rewrite. resolveSecondHost maps the hosts of two resolved URLs to alternate
 * hosts from resources.
 */
package ru.zalvovik.core.network.impl.utils

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.runBlocking
import ru.zalvovik.common.utils.BuildFlags
import ru.zalvovik.core.network.impl.EndpointResources
import ru.zalvovik.shakemenu.api.domain.ShakeMenuConfig
import ru.zalvovik.shakemenu.api.domain.ShakeMenuDomain
import ru.zalvovik.wallet.crashlytics.CrashReporter

internal class ApiEndpointResolver(
    private val context: Context,
    private val config: ShakeMenuConfig,
    private val shakeMenuRepository: ShakeMenuDomain
) {
    /**
     * In the mock flavor the first read blocks the calling thread, and the path segment passed
     * along is used only if the mock server is chosen.
     */
    val profileApiUrl by lazy {
        if (BuildFlags.mockFlavor) resolveEndpointBlocking(EndpointResources.api_endpoint_profile_api, "profile-api")
        else resolveEndpoint(EndpointResources.api_endpoint_profile_api)
    }

    val pciInfoUrl by lazy {
        if (BuildFlags.mockFlavor) resolveEndpointBlocking(EndpointResources.api_endpoint_pci_info, "")
        else resolveEndpoint(EndpointResources.api_endpoint_pci_info)
    }

    val lapiUrl by lazy {
        if (BuildFlags.mockFlavor) resolveEndpointBlocking(EndpointResources.api_endpoint_lapi, "")
        else resolveEndpoint(EndpointResources.api_endpoint_lapi)
    }

    val frontendUrl by lazy {
        if (BuildFlags.mockFlavor) resolveEndpointBlocking(EndpointResources.api_endpoint_frontend, "")
        else resolveEndpoint(EndpointResources.api_endpoint_frontend)
    }

    val walletSdkUrl by lazy {
        if (BuildFlags.mockFlavor) resolveEndpointBlocking(EndpointResources.api_endpoint_wallet_sdk, "pcapi")
        else resolveEndpoint(EndpointResources.api_endpoint_wallet_sdk)
    }

    private val pciInfoSecondHost: String
        get() = context.getString(EndpointResources.api_endpoint_pci_info_second_host)

    private val profileApiSecondHost: String
        get() = context.getString(EndpointResources.api_endpoint_profile_api_second_host)

    /**
     * Compares against profileApiUrl first, then pciInfoUrl, which forces both lazy values; any
     * other host is reported to CrashReporter and thrown as IOException.
     */
    fun resolveSecondHost(host: String): String = when (host) {
        Uri.parse(profileApiUrl).host -> profileApiSecondHost
        Uri.parse(pciInfoUrl).host -> pciInfoSecondHost
        else -> {
            val error = IOException("Incorrect host - $host")
            CrashReporter.INSTANCE.recordException(error)
            throw error
        }
    }

    private fun resolveEndpoint(@StringRes endpointId: Int): String {
        val endpoint = context.getString(endpointId)
        // Stage name and mock server port with their prefixes stripped
        val stageVersion = "".replace("stage-", "")
        val mockServerPort = "port-5001".replace("port-", "")
        // Outside prod, a non-empty port wins over a stage name; otherwise the resource string is
        // returned as is.
        return when {
            !BuildFlags.prodGoogle && BuildFlags.mockFlavor
                    && mockServerPort.isNotEmpty() -> applyPort(endpoint, mockServerPort)

            !BuildFlags.prodGoogle && stageVersion.isNotEmpty() -> applyStageSuffix(endpoint, stageVersion)

            else -> endpoint
        }
    }

    // Picks the mock server or the endpoint chosen in the shake menu settings
    private fun resolveEndpointBlocking(@StringRes endpointId: Int, endPath: String): String {
        val configEndpoint = runBlocking { config.load() }
        val isConfigHasEndpoint = configEndpoint.isNotEmpty()
        // Both suspend calls always run, and any port other than -1 selects the mock server ahead
        // of the config value.
        val isMockServer = runBlocking { shakeMenuRepository.getMockPort() } != -1
        val endpoint = context.getString(endpointId)

        if (isMockServer) {
            return if (endPath.isNotEmpty()) "http://10.0.2.2:5001/$endPath/" else "http://10.0.2.2:5001/"
        }
        if (!isConfigHasEndpoint) return endpoint

        // Only the "mt" that follows a '-' and precedes a '.' in the https host is swapped, e.g. a
        // host "api-mt." with config "s2" becomes "api-s2."; endpoints without that pattern stay
        // unchanged.
        val regex = Regex("(https:\\/\\/[^\\/]+-)mt(?=\\.)")
        return endpoint.replace(regex) { matchResult ->
            val prefix = matchResult.groups[1]?.value ?: ""
            prefix + configEndpoint
        }
    }

    // Replaces the part between the last '-' and ".stg" with the stage name
    private fun applyStageSuffix(endpoint: String, stageVersion: String): String {
        val start = endpoint.indexOf(".stg")
        if (start == -1) return endpoint

        // E.g. "x-ab.stg": start is 4, end is 3 and the '-' is at 1, so indices 2..3 become the
        // stage name, giving "x-s5.stg" for "s5".
        val end = start - 1
        val stage = endpoint.lastIndexOf('-', end - 1)
        if (stage == -1) return endpoint

        return endpoint.replaceRange(stage + 1..end, stageVersion)
    }

    private fun applyPort(endpoint: String, port: String): String {
        // URI() throws URISyntaxException on a malformed endpoint; a non-numeric port keeps the
        // original port, which is -1 if the endpoint has none.
        val uri = URI(endpoint)
        return URI(
            uri.scheme,
            uri.userInfo,
            uri.host,
            port.toIntOrNull() ?: uri.port,
            uri.path,
            uri.query,
            uri.fragment
        ).toString()
    }
}
