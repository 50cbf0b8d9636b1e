/*
 * Turns an "identification" deep link into a navigation target for the identification screen.
 * createScreen first asks LoginStatusInteractor for login restrictions, then maps the link's query
 * parameters through IdentificationLinkParser and wraps the navigator with the resulting params.
 */
package ru.zalvovik.newwallet.presentation.core.navigation.deeplink.handlers

import android.net.Uri
import ru.zalvovik.core.navigation.api.ArgsScreenProvider
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.bridge.wrapProviderWithArgs
import ru.zalvovik.newwallet.data.login.LoginStatus
import ru.zalvovik.newwallet.domain.login.LoginStatusInteractor
import ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification.IdentificationLinkParser
import ru.zalvovik.newwallet.presentation.core.navigation.navigators.identification.IdentificationNavigator

class IdentificationDeepLinkHandler(
    private val navigator: IdentificationNavigator,
    private val loginRepository: LoginStatusInteractor,
) : ArgsScreenProvider {

    override fun getScreenKey() = "identification"

    /**
     * Each query key maps to its first value, with null replaced by "". For example,
     * "?tab=a&tab=b" gives tab → "a".
     */
    fun parseQueryParameters(uri: Uri) =
        uri.queryParameterNames.associateWith { key -> uri.getQueryParameter(key).orEmpty() }

    override suspend fun createScreen(link: String): List<NavigationTarget> {
        val uri = Uri.parse(link)
        // A Blocked restriction returns no targets, so nothing opens, and the link is not parsed.
        if (loginRepository.loadLoginRestrictions().contains(LoginStatus.Blocked)) return emptyList()

        val identificationParams = IdentificationLinkParser.parse(parseQueryParameters(uri))
        return listOf(wrapProviderWithArgs(navigator, identificationParams))
    }
}
