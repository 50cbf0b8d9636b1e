/*
 * Runs the app against the stub on port 18080. It signs a phone in with SIMPLE identification,
 * opens the limits screen through its navigation's onShow and waits for the increase-limits text.
 * It then taps that node and waits for the identification screen. The level is set on the stub
 * before onShow, and the activity is torn down at the end.
 */
package ru.zalvovik.features.cardlimits.impl.presentation

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.findScreen
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.newwallet.presentation.identification.IdentificationFragment
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/** Card limits job, on screen: a simply identified customer sees the limits with "Увеличить лимиты", which opens identification. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardLimitsFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun increasingTheLimitsOpensIdentification() {
        val phone = "79005551121"
        val singleton = TestGraph.app()
        val controller = launchApp()
        val activity = controller.get()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        // This is set before the screen opens, so its first load already sees the SIMPLE level the
        // class comment ties to the increase button.
        server.setIdentification(phone, "SIMPLE")
        singleton.cardLimitsNavigation().onShow()

        // The fragment is looked up again on each poll because it may not be attached or have a
        // view yet. The == true comparison turns a missing fragment or view into false.
        awaitMain(15_000) { findScreen<CardLimitsFragment>(activity.supportFragmentManager)?.view?.let { "Увеличить лимиты" in composeTexts(it) } == true }
        val limits = findScreen<CardLimitsFragment>(activity.supportFragmentManager)!!.requireView()
        // A false result fails with the screen's current texts as the message.
        assertTrue(composeTexts(limits).toString(), tapNode(limits, "Увеличить лимиты"))
        awaitMain { findScreen<IdentificationFragment>(activity.supportFragmentManager)?.view != null }
        assertTrue(findScreen<IdentificationFragment>(activity.supportFragmentManager)?.view != null)
        // Closing the activity and then letting an empty wait pass leaves no scheduled frames for
        // later tests.
        controller.pause().stop().destroy()
        awaitMain(500) { false }
    }
}
