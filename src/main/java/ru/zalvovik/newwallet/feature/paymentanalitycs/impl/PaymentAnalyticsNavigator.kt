/*
 * Turns a payment-analytics deep link into a stack of navigation targets and supplies the screens
 * for the resulting params. createScreen reads the namedFilter, parentNamedFilter and period query
 * parameters, gets the period from parsePeriod and the opposite-direction filter from
 * invertAggregationName, then wraps one params object per non-empty filter, parent first.
 * getScreenWithArgs gives a screen for given params, provideScreen one for no params.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.impl

import android.net.Uri
import ru.zalvovik.core.navigation.FragmentNavigationScreen
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.bridge.ArgsScreenBridge
import ru.zalvovik.core.navigation.bridge.wrapProviderWithArgs
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.newwallet.feature.paymentanalitycs.api.PaymentAnalyticsApi
import ru.zalvovik.newwallet.feature.paymentanalitycs.period.PeriodInfo
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsParams
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.NavigationIconType as SelectorIndicator

class PaymentAnalyticsNavigator(
    router: MainRouter
) : ArgsScreenBridge<PaymentAnalyticsParams>(router), PaymentAnalyticsApi {

    companion object {
        // Filters that open the first aggregation level
        private val AGGREGATION_NAMES = arrayOf(
            "AGGREGATION_WITHDRAWAL",
            "AGGREGATION_REFILL",
            "AGGREGATION_REFILL_MERCHANT_WITHDRAWAL",
            "AGGREGATION_WITHDRAWAL_MERCHANT_REFILL",
        )
    }

    /**
     * A parent filter, when present, yields the bottom screen with an X icon at level 1, and the
     * filter yields the screen above it with an arrow icon. For example,
     * namedFilter=AGGREGATION_REFILL with periodIdentifier=currentMonth and no parent gives one
     * first-level target at level 1 carrying the pair AGGREGATION_REFILL to
     * AGGREGATION_WITHDRAWAL.
     */
    override suspend fun createScreen(deepLink: String): List<NavigationTarget> {
        val uri = Uri.parse(deepLink)
        val resultScreens = mutableListOf<NavigationTarget>()

        val filter = uri.getQueryParameter("namedFilter").orEmpty()
        val parentFilter = uri.getQueryParameter("parentNamedFilter").orEmpty()
        // Without a readable period no screen is built, even if filters are present.
        val period = parsePeriod(uri) ?: return emptyList()
        val invertedFilter = invertAggregationName(filter)
        val invertedParent = invertAggregationName(parentFilter)
        // The filter screen is at level 2 exactly when a parent screen sits below it, since any
        // non-empty parent adds one target in one branch or the other.
        val arrowScreenNumber = if (parentFilter.isNotEmpty()) 2 else 1

        // Names from the fixed list open a first-level screen that takes both the name and its
        // inverse; any other non-empty name opens a secondary-level screen with that name alone.
        if (parentFilter.isNotEmpty() && parentFilter in AGGREGATION_NAMES) {
            resultScreens.add(
                wrapProviderWithArgs(
                    PaymentAnalyticsParams.FromAppLink.FirstAggregationLevelParams(
                        navigationIconType = SelectorIndicator.X,
                        periodInfo = period,
                        aggregationLevel = 1,
                        namedFilters = parentFilter to invertedParent
                    )
                )
            )
        } else if (parentFilter.isNotEmpty()) {
            resultScreens.add(
                wrapProviderWithArgs(
                    PaymentAnalyticsParams.FromAppLink.SecondaryAggregationLevelParams(
                        navigationIconType = SelectorIndicator.X,
                        periodInfo = period,
                        aggregationLevel = 1,
                        namedFilter = parentFilter
                    )
                )
            )
        }

        // With both filters empty the list stays empty; an empty filter with a parent leaves only
        // the X screen.
        if (filter.isNotEmpty() && filter in AGGREGATION_NAMES) {
            resultScreens.add(
                wrapProviderWithArgs(
                    PaymentAnalyticsParams.FromAppLink.FirstAggregationLevelParams(
                        navigationIconType = SelectorIndicator.ARROW,
                        periodInfo = period,
                        aggregationLevel = arrowScreenNumber,
                        namedFilters = filter to invertedFilter,
                    )
                )
            )
        } else if (filter.isNotEmpty()) {
            resultScreens.add(
                wrapProviderWithArgs(
                    PaymentAnalyticsParams.FromAppLink.SecondaryAggregationLevelParams(
                        navigationIconType = SelectorIndicator.ARROW,
                        periodInfo = period,
                        aggregationLevel = arrowScreenNumber,
                        namedFilter = filter
                    )
                )
            )
        }

        return resultScreens
    }

    /**
     * Returns null when periodIdentifier is missing or unknown, or when a custom period lacks
     * periodStart or periodEnd; any exception from createCustom is caught by runCatching and also
     * becomes null.
     */
    fun parsePeriod(uri: Uri): PeriodInfo? {
        val id = uri.getQueryParameter("periodIdentifier") ?: return null
        return when (id) {
            "currentMonth" -> PeriodInfo.createCurrentMonth()
            "prevMonth" -> PeriodInfo.createPreviousMonth()
            "custom" -> runCatching {
                val from = uri.getQueryParameter("periodStart")
                val to = uri.getQueryParameter("periodEnd")
                if (from == null || to == null) {
                    null
                } else {
                    PeriodInfo.createCustom(from, to)
                }
            }.getOrNull()
            else -> null
        }

    }

    override fun getScreenWithArgs(args: PaymentAnalyticsParams): FragmentNavigationScreen {
        return PaymentAnalyticsScreen(args)
    }

    override fun provideScreen(): FragmentNavigationScreen {
        return DefaultPaymentAnalyticsScreen()
    }

    // Maps an aggregation to the one of the opposite direction, or to an empty string
    fun invertAggregationName(name: String): String {
        // The four names map in pairs, so inverting twice gives back the original name; an empty
        // input also gives an empty string.
        return when (name) {
            "AGGREGATION_REFILL" -> "AGGREGATION_WITHDRAWAL"
            "AGGREGATION_REFILL_MERCHANT_WITHDRAWAL" -> "AGGREGATION_WITHDRAWAL_MERCHANT_REFILL"
            "AGGREGATION_WITHDRAWAL" -> "AGGREGATION_REFILL"
            "AGGREGATION_WITHDRAWAL_MERCHANT_REFILL" -> "AGGREGATION_REFILL_MERCHANT_WITHDRAWAL"
            else -> ""
        }
    }

}
