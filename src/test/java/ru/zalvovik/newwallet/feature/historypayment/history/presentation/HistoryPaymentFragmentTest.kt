package ru.zalvovik.newwallet.feature.historypayment.history.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/** History job, on screen: the history screen opened by the main router lists the customer's refill. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HistoryPaymentFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theRefillIsListed() {
        val phone = "79005550932"
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        server.refill(phone, "500")
        val activity = launchApp().get()

        singleton.mainRouter().navigateTo(HistoryPaymentScreen())

        awaitMain { activity.topScreen() is HistoryPaymentFragment }
        val screen = activity.topScreen()!!.requireView()
        awaitMain { texts(screen).any { "500" in it } }
        assertTrue(texts(screen).toString(), texts(screen).any { "500" in it })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
