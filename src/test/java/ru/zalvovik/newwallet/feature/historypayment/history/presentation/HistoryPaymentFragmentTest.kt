/*
 * Holds two on-screen history tests, each launching the app signed in with its own phone and doing
 * its server setup inside the launchSignedIn block. The first adds 58 refills plus a bookmaker
 * payment and scrolls the history list until the oldest refill appears. The second confirms an
 * e-mail and makes one refill. It then goes from the history row through the send-receipt button
 * and its dialog to the success title. Each tap is retried inside awaitMain until it finds its
 * target.
 */
package ru.zalvovik.newwallet.feature.historypayment.history.presentation

import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.findScreen
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.tapText
import ru.zalvovik.common.testing.viewTexts
import ru.zalvovik.wallet.core.App
import stubs.server.StubServer

/**
 * History job, on screen: the history tab lists the customer's payments page by page down to the oldest, and a
 * payment's details send its receipt to the customer's e-mail.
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
        val controller = launchSignedIn(server, phone) {
            // Together with the bookmaker payment this makes 59 payments, refills of 1 to 58 ₽,
            // which is more than one page, so +1 ₽ lies only on the second page.
            repeat(58) { server.refill(phone, "${it + 1}") }
            server.payBookmaker(phone, "bk_alpha", "1000")
        }
        val activity = controller.get()
        tapNode(activity.window.decorView, "bottomNavigationItem_history")
        // +58 ₽ is the last refill made, and seeing it shows the first page has been drawn.
        awaitMain { findScreen<HistoryPaymentFragment>(activity.supportFragmentManager)?.view?.let { "+58 ₽" in viewTexts(it) } == true }
        val screen = findScreen<HistoryPaymentFragment>(activity.supportFragmentManager)!!.requireView()
        assertTrue(viewTexts(screen).toString(), "+100 ₽" in viewTexts(screen)) // the bookmaker refill's cashback chip, one ₽
        // The wait below calls scrollToPosition again on each try with the current item count, so
        // when the next page lands the list moves to its new end.
        val list = screen.findViewById<RecyclerView>(ru.zalvovik.newwallet.R.id.rvHistoryPayment)!!
        // Scrolls to the end as the user does; a page is 50 payments, the next one starts before the oldest shown.
        awaitMain(20_000) { list.scrollToPosition(list.adapter!!.itemCount - 1); "+1 ₽" in viewTexts(list) }
        assertTrue(viewTexts(list).toString(), "+1 ₽" in viewTexts(list))
        controller.closeApp()
    }

    @Test
    fun theReceiptOfARefillIsSent() {
        val phone = "79005550933"
        val controller = launchSignedIn(server, phone) {
            // The customer gets a confirmed e-mail before the refill, the address the receipt is
            // sent to.
            server.confirmEmail(phone)
            server.refill(phone, "500")
        }
        val activity = controller.get()
        // Frames of the shadow Choreographer stay paused for the rest of this test, and each step
        // below is retried inside awaitMain.
        ShadowChoreographer.setPaused(true)
        tapNode(activity.window.decorView, "bottomNavigationItem_history")
        awaitMain(10_000, 20) { tapText(activity.window.decorView, "+500 ₽") }
        awaitMain(10_000, 20) { tapNode(activity.window.decorView, "sendReceiptButton") }
        // The send button lives in a dialog, so every shown dialog's window is searched, not the
        // activity's.
        awaitMain(10_000, 20) { ShadowDialog.getShownDialogs().any { tapNode(it.window!!.decorView, "Отправить") } }
        // The success title is read from resources, so the check follows the app's own text.
        val done = activity.getString(ru.zalvovik.features.main.history.impl.HistoryStringResources.payment_details_document_success_button_title)
        awaitMain(10_000, 20) { ShadowDialog.getShownDialogs().any { done in composeTexts(it.window!!.decorView) } }
        assertTrue(ShadowDialog.getShownDialogs().any { done in composeTexts(it.window!!.decorView) })
        controller.closeApp()
    }
}
