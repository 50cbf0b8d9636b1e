/*
 * Builds the tokenization info screen state once, at construction, and opens an app store page on
 * request. The store depends on whether Google Play is available: APP_GALLERY without it, RU_STORE
 * with it. createState uses that choice to name the store in the first list item. openMarketApp
 * repeats the check on each call, so both follow the same rule but can disagree if availability
 * changes between construction and a click.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tokenization

import android.content.Context
import ru.zalvovik.common.utils.GooglePlayChecker
import ru.zalvovik.common.utils.MarketLauncher
import ru.zalvovik.common.utils.MarketStore
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.core.presentation.resourse.ResourceProvider
import ru.zalvovik.core.ui.presentation.BaseViewModel2 as BaseViewModel
import ru.zalvovik.core.ui.utils.activity.ActivityMessenger
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentItemResult
import ru.zalvovik.newwallet.domain.model.api.userblockedinfo.BlockedInfoContentResult
import ru.zalvovik.newwallet.R

class TokenizationInfoViewModel(
    resourceProvider: ResourceProvider,
    router: MainRouter,
    activityInteractionAssistant: ActivityMessenger,
    private val googleApiAvailabilityUtil: GooglePlayChecker
): BaseViewModel<TokenizationInfoState>(
        state = createState(googleApiAvailabilityUtil, resourceProvider),
        router = router,
        analytics = activityInteractionAssistant
) {

    fun openMarketApp(context: Context, appId: String) {
        // isMss is true when Google Play is unavailable; for example, available Play gives false
        // and picks RU_STORE. The last openStore argument is passed as null.
        val marketStore = selectMarket(isMss = !googleApiAvailabilityUtil.isGooglePlayAvailable())
        MarketLauncher.INSTANCE.openStore(context, appId, marketStore, null)
    }

    companion object {
        /**
         * Runs while the superclass constructor arguments are evaluated, so it can use only its
         * parameters, not instance members.
         */
        private fun createState(googleApiAvailabilityUtil: GooglePlayChecker, resourceProvider: ResourceProvider): TokenizationInfoState {
            val isMss = !googleApiAvailabilityUtil.isGooglePlayAvailable()
            val market = selectMarket(isMss = isMss)
            val marketName = resourceProvider.getString(
                when (market) {
                    MarketStore.APP_GALLERY -> R.string.market_name_app_gallery
                    MarketStore.RU_STORE -> R.string.market_name_ru_store
                    else -> {
                        error("Mir Pay not presented in ${resourceProvider.getString(market.marketNameResId)}")
                    }
                }
            )

            val title = resourceProvider.getString(R.string.digital_card_tokenization_info_title)
            // Three steps shown as one numbered list. Only the first is formatted, with the
            // localized store name inserted.
            val tokenInfoList = listOf(
                resourceProvider.getFormattedString(R.string.digital_card_tokenization_info_1, marketName),
                resourceProvider.getString(R.string.digital_card_tokenization_info_2),
                resourceProvider.getString(R.string.digital_card_tokenization_info_3))

            // Maps the link text shown in the list to its target string, which uses a package:
            // prefix.
            val linkMap = mapOf(resourceProvider.getString(R.string.digital_card_tokenization_info_link) to "package:ru.jalnovio.mirpay")

            return TokenizationInfoState(title = title, content = BlockedInfoContentResult(blocks = listOf(
                BlockedInfoContentItemResult(type = "NumericList", items = tokenInfoList, links = linkMap)
            )))
        }

        /**
         * Maps true to APP_GALLERY and false to RU_STORE. Keeping this in one function gives state
         * creation and openMarketApp the same rule.
         */
        fun selectMarket(isMss: Boolean): MarketStore {
            return if (isMss) {
                MarketStore.APP_GALLERY
            } else {
                MarketStore.RU_STORE
            }
        }
    }
}
