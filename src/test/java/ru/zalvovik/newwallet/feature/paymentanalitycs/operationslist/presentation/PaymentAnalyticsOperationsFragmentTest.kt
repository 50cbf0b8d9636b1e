/*
 * Walks from the history tab to the analytics card and sets a custom period through the period
 * screen and its two date dialogs. It then opens the tab and the category and checks that both
 * refills made in setup are listed. The refills of 300 and 200 are made before the UI starts, so
 * both fall within the period. Each step sits inside awaitMain because screens and taps become
 * ready at different times. A tap helper that finds nothing returns false, and the wait simply
 * tries again.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.findScreen
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.tapText
import ru.zalvovik.common.testing.viewTexts
import ru.zalvovik.newwallet.ResourceIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryPaymentFragment
import ru.zalvovik.newwallet.feature.paymentanalitycs.period.PaymentAnalyticsPeriodFragment
import ru.zalvovik.wallet.core.App
import stubs.server.StubServer
import ru.zalvovik.common.testing.touch

/** Analytics job, on screen: the history's analytics card, a period picked on its period screen, its income tab and a category list that category's payments of the period. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentAnalyticsOperationsFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun aCategoryListsItsPaymentsOfThePeriod() {
        val phone = "79005551508"
        val controller = launchSignedIn(server, phone) {
            server.refill(phone, "300")
            server.refill(phone, "200")
        }
        val activity = controller.get()
        val screen = activity.window.decorView
        tapNode(screen, "bottomNavigationItem_history")
        // The card is waited for until it is shown, not just present, so the touch after it lands
        // on a visible view.
        awaitMain { findScreen<HistoryPaymentFragment>(activity.supportFragmentManager)?.view?.findViewById<View>(ResourceIds.paymentAnalyticsCard)?.isShown == true }
        touch(findScreen<HistoryPaymentFragment>(activity.supportFragmentManager)!!.requireView().findViewById<View>(ResourceIds.paymentAnalyticsCard)!!)
        // The period: a custom one, from today to today, each date picked in its dialog.
        awaitMain { tapNode(screen, "period_name") }
        awaitMain { findScreen<PaymentAnalyticsPeriodFragment>(activity.supportFragmentManager)?.view != null }
        val period = findScreen<PaymentAnalyticsPeriodFragment>(activity.supportFragmentManager)!!.requireView()
        awaitMain { tapText(period, activity.getString(StringResourceIds.filter_history_period_custom_period)) }
        // Each date dialog is accepted with its positive button without changing anything, so
        // start and end keep the dialog's default, which the range check below expects to be
        // today.
        for (date in listOf(StringResourceIds.payments_analytics_period_start, StringResourceIds.payments_analytics_period_end)) {
            awaitMain { tapText(period, activity.getString(date)) }
            awaitMain { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            touch((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        }
        awaitMain { tapText(period, activity.getString(StringResourceIds.payments_analytics_period_choose_period)) }
        // The day and month are padded to two digits and joined by dots, the form in which the
        // chosen period is shown.
        val today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))
        awaitMain { "$today - $today" in composeTexts(screen) }
        // The tab comes first, then the category inside it, each tapped by the label it shows.
        awaitMain { tapNode(screen, "Поступления") }
        awaitMain { tapNode(screen, "Пополнение") }
        // The wait ends once +200 ₽ is drawn, and the assert after it needs +300 ₽ on the same
        // screen too.
        awaitMain { findScreen<PaymentAnalyticsOperationsFragment>(activity.supportFragmentManager)?.view?.let { "+200 ₽" in viewTexts(it) } == true }
        val list = viewTexts(findScreen<PaymentAnalyticsOperationsFragment>(activity.supportFragmentManager)!!.requireView())
        assertTrue(list.toString(), "+300 ₽" in list && "+200 ₽" in list)
        controller.closeApp()
    }
}
