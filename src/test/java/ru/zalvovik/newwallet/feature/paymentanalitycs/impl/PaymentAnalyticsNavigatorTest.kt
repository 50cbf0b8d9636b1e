/*
 * Calls PaymentAnalyticsNavigator.createScreen with app links and inspects the params of the
 * targets it returns, with no app graph or server. Each target is cast to TargetWithArgs with
 * FromAppLink params, so any other kind fails the cast. A link with a parent filter gives two
 * targets in order, parent first. A link without a usable period gives an empty list.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.impl

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.zalvovik.core.navigation.api.NavigationTarget
import ru.zalvovik.core.navigation.old.MainRouter
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.NavigationIconType
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsParams
import ru.zalvovik.newwallet.feature.reports.paymenthistory.presentation.PeriodType

/** Analytics job: the `analytics` app link opens the parent aggregation, then the linked one above it. */
@RunWith(RobolectricTestRunner::class)
class PaymentAnalyticsNavigatorTest {
    private val navigator = PaymentAnalyticsNavigator(MainRouter())

    /**
     * createScreen runs inside runBlocking, and the map turns each returned target into its link
     * params.
     */
    private fun open(link: String) = runBlocking { navigator.createScreen(link) }
        .map { (it as NavigationTarget.TargetWithArgs).params as PaymentAnalyticsParams.FromAppLink }

    @Test
    fun parentAggregationThenCategory() {
        // prevMonth maps to PREVIOUS_MONTH. The parentNamedFilter AGGREGATION_REFILL becomes the
        // parent's filter pair, paired with AGGREGATION_WITHDRAWAL. namedFilter=FOOD becomes the
        // second screen, at aggregation level 2.
        val screens = open("app://analytics?periodIdentifier=prevMonth&parentNamedFilter=AGGREGATION_REFILL&namedFilter=FOOD")
        assertEquals(2, screens.size)
        val parent = screens[0] as PaymentAnalyticsParams.FromAppLink.FirstAggregationLevelParams
        // The parent, opened first, closes with X, while the category above it goes back with an
        // arrow.
        assertEquals(NavigationIconType.X, parent.navigationIconType)
        assertEquals(PeriodType.PREVIOUS_MONTH, parent.periodInfo.type)
        assertEquals("AGGREGATION_REFILL" to "AGGREGATION_WITHDRAWAL", parent.namedFilters)
        val category = screens[1] as PaymentAnalyticsParams.FromAppLink.SecondaryAggregationLevelParams
        assertEquals(NavigationIconType.ARROW, category.navigationIconType)
        assertEquals(2, category.aggregationLevel)
        assertEquals("FOOD", category.namedFilter)
    }

    @Test
    fun linkWithoutValidPeriodOpensNothing() {
        // The first link has no periodIdentifier at all. The second names a custom period whose
        // start is not a date and which has no end.
        assertTrue(open("app://analytics?namedFilter=AGGREGATION_REFILL").isEmpty())
        assertTrue(open("app://analytics?periodIdentifier=custom&periodStart=x&namedFilter=AGGREGATION_REFILL").isEmpty())
    }
}
