package ru.zalvovik.newwallet.feature.paymentanalitycs.operationslist.presentation

import android.view.View
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.findScreen
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.viewTexts
import ru.zalvovik.newwallet.ResourceIds
import ru.zalvovik.newwallet.feature.historypayment.history.presentation.HistoryPaymentFragment
import ru.zalvovik.wallet.core.App
import stubs.server.StubServer

/** Analytics job, on screen: the history's analytics card, its income tab and a category list that category's payments of the month. */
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
        awaitMain { findScreen<HistoryPaymentFragment>(activity.supportFragmentManager)?.view?.findViewById<View>(ResourceIds.paymentAnalyticsCard)?.isShown == true }
        findScreen<HistoryPaymentFragment>(activity.supportFragmentManager)!!.requireView().findViewById<View>(ResourceIds.paymentAnalyticsCard)!!.performClick()
        awaitMain { tapNode(screen, "Поступления") }
        awaitMain { tapNode(screen, "Пополнение") }
        awaitMain { findScreen<PaymentAnalyticsOperationsFragment>(activity.supportFragmentManager)?.view?.let { "+200 ₽" in viewTexts(it) } == true }
        val list = viewTexts(findScreen<PaymentAnalyticsOperationsFragment>(activity.supportFragmentManager)!!.requireView())
        assertTrue(list.toString(), "+300 ₽" in list && "+200 ₽" in list)
        controller.closeApp()
    }
}
