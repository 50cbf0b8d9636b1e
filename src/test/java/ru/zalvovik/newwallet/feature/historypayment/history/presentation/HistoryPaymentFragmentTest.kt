package ru.zalvovik.newwallet.feature.historypayment.history.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeComposeFragment
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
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
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.zalvovik.wallet.androidx-startup")
        val activity = Robolectric.buildActivity(ZalvovikMainActivity::class.java).setup().get()
        fun top(): Fragment? = activity.supportFragmentManager.fragments.lastOrNull { it.isAdded && it.view != null }
        awaitMain { top() is WelcomeComposeFragment } // the start has settled

        singleton.mainRouter().navigateTo(HistoryPaymentScreen())

        awaitMain { top() is HistoryPaymentFragment }
        val screen = top()!!.requireView()
        awaitMain { texts(screen).any { "500" in it } }
        assertTrue(texts(screen).toString(), texts(screen).any { "500" in it })
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
