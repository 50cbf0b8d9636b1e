/*
 * Resolves deep links for the "finance" key into one navigation target: the args string is parsed
 * as a URI, and its query yields the single boolean passed in FinanceParams.
 */
package ru.zalvovik.features.finance.impl

import android.net.Uri
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.core.navigation.api.ArgsScreenProvider
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.bridge.wrapProviderWithArgs
import ru.zalvovik.data.model.FeatureFlag
import ru.zalvovik.newwallet.feature.account.finances.navigator.FinanceNavigatorContract
import ru.zalvovik.newwallet.feature.account.finances.navigator.params.FinanceParams

class FinanceDeepLinkHandler(
    private val navigator: FinanceNavigatorContract,
    private val featureToggles: FeatureToggleChecker
) : ArgsScreenProvider {
    override fun getScreenKey(): String = "finance"

    override suspend fun createScreen(args: String): List<NavigationTarget> {
        // If args parses to an opaque URI, getQueryParameter will throw.
        val uri = Uri.parse(args)
        // For example, initAutoRefill=1 with the toggle off gives true, while "0", "true", a
        // missing parameter or the toggle on all give false.
        return listOf(
            navigator.wrapProviderWithArgs(
                FinanceParams(
                    // The auto-refill query flag is only honoured while disabling auto-refill is not allowed
                    !featureToggles.isEnabled(FeatureFlag.AUTOREFILL_DISABLING_ALLOWED) &&
                            uri.getQueryParameter("initAutoRefill")?.toIntOrNull()?.let { it == 1 } ?: false
                )
            )
        )
    }

    companion object
}
