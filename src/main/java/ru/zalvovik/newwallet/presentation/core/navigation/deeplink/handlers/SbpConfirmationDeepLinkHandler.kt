/*
 * Opens the SBP acceptance screen for a "confirmation" deep link, with no login check. Query
 * parameters become a key→value map, SbpAcceptanceLinkParser turns that map into
 * SbpAcceptanceParams, and the navigator is wrapped with them as the single target.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.deeplink.handlers

import android.net.Uri
import ru.zalvovik.core.navigation.api.ArgsScreenProvider
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.bridge.wrapProviderWithArgs
import ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance.SbpAcceptanceLinkParser
import ru.zalvovik.newwallet.presentation.core.navigation.navigators.sbpacceptance.SbpAcceptanceNavigator

class SbpConfirmationDeepLinkHandler(private val navigator: SbpAcceptanceNavigator) : ArgsScreenProvider {

    override fun getScreenKey() = "confirmation"

    private fun parseQueryParameters(uri: Uri) =
        uri.queryParameterNames.associateWith { key -> uri.getQueryParameter(key).orEmpty() }

    /**
     * Always returns exactly one target, even when the link has no query parameters.
     */
    override suspend fun createScreen(link: String): List<NavigationTarget> {
        val uri = Uri.parse(link)
        val sbpAcceptanceParams = SbpAcceptanceLinkParser.parse(parseQueryParameters(uri))
        return listOf(wrapProviderWithArgs(navigator, sbpAcceptanceParams))
    }
    
}
