package ru.zalvovik.newwallet.feature.historypayment.history.presentation

import androidx.recyclerview.widget.RecyclerView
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
import ru.zalvovik.wallet.core.App
import stubs.server.StubServer

/**
 * History job, on screen: the history tab lists the customer's payments page by page down to the oldest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryPaymentFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theOlderPaymentsComeBackOnTheNextPage() {
        val phone = "79005550932"
        val controller = launchSignedIn(server, phone) { repeat(58) { server.refill(phone, "${it + 1}") } }
        val activity = controller.get()
        tapNode(activity.window.decorView, "bottomNavigationItem_history")
        awaitMain { findScreen<HistoryPaymentFragment>(activity.supportFragmentManager)?.view?.let { "+58 ₽" in viewTexts(it) } == true }
        val screen = findScreen<HistoryPaymentFragment>(activity.supportFragmentManager)!!.requireView()
        val list = screen.findViewById<RecyclerView>(ru.zalvovik.newwallet.R.id.rvHistoryPayment)!!
        // Scrolls to the end as the user does; a page is 50 payments, the next one starts before the oldest shown.
        awaitMain(20_000) { list.scrollToPosition(list.adapter!!.itemCount - 1); "+1 ₽" in viewTexts(list) }
        assertTrue(viewTexts(list).toString(), "+1 ₽" in viewTexts(list))
        controller.closeApp()
    }
}
