/*
 * Two screen tests with the stub on 18080 and the app launched before sign-in. Each sets FULL
 * identification and opens the digital card tab as the new root through the tabs router. The first
 * sets stub.cardIssueMillis to 0, waits for the offer text, taps the issue button and waits for
 * the main card screen. The second issues the card directly through the API with the same token,
 * so the screen's own issue is refused, and then expects the button enabled again. stop() clears
 * the property after each test.
 */
package ru.zalvovik.features.main.digitalcard.impl.issue

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.composeEnabled
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.findScreen
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.MainDigitalCardFragment
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Card issue job, on screen: the card tab of an identified customer offers the card above its terms, whose footer
 * holds the part that links to them; the button issues the card and the main card screen opens. An issue the server
 * refuses leaves the button on offer again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IssueDigitalCardFragmentTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() {
        server.stop()
        // System properties outlive the test instance, so the property is cleared here; otherwise
        // the second test, which never sets it, would inherit it.
        System.clearProperty("stub.cardIssueMillis")
    }

    @Test
    fun theCardTabIssuesTheCard() {
        val phone = "79005551101"
        // The property is set before the graph and the stub calls of this test run.
        System.setProperty("stub.cardIssueMillis", "0")
        val singleton = TestGraph.app()
        val controller = launchApp()
        val activity = controller.get()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        server.setIdentification(phone, "FULL")
        singleton.mainRouter().newRootScreen((singleton.tabsRouterProvider.get() as TabsRouter).getTabScreen(SelectedTab.DigitalCard()))

        // The whole string is matched as one entry of composeTexts.
        val offer = "card notIssuedScreen offer: card notIssuedScreen offer clickable"
        // The fragment is looked up again on each poll; == true turns a missing fragment or view
        // into false.
        awaitMain(15_000) { findScreen<IssueDigitalCardFragment>(activity.supportFragmentManager)?.view?.let { offer in composeTexts(it) } == true }
        val issue = findScreen<IssueDigitalCardFragment>(activity.supportFragmentManager)!!.requireView()
        assertTrue(composeTexts(issue).toString(), offer in composeTexts(issue))
        // A false result means no node with that tag was found to tap.
        assertTrue(tapNode(issue, "issueDcPrimaryButton"))

        // The main card screen opening is the outcome checked for a successful issue.
        awaitMain(15_000) { findScreen<MainDigitalCardFragment>(activity.supportFragmentManager)?.view != null }
        assertTrue(findScreen<MainDigitalCardFragment>(activity.supportFragmentManager)?.view != null)
        controller.pause().stop().destroy()
        awaitMain(500) { false }
    }

    @Test
    fun aRefusedIssueOffersTheButtonAgain() {
        val phone = "79005551102"
        val singleton = TestGraph.app()
        val controller = launchApp()
        val activity = controller.get()
        // The token signIn returns is kept so the direct API call below acts as the same customer.
        val access = TestGraph.signIn(singleton, StubWallet(server), phone)
        server.setIdentification(phone, "FULL")
        singleton.mainRouter().newRootScreen((singleton.tabsRouterProvider.get() as TabsRouter).getTabScreen(SelectedTab.DigitalCard()))
        // The wait is for the button to be enabled, not just shown, so the tap below reaches a
        // live button.
        awaitMain(15_000) { findScreen<IssueDigitalCardFragment>(activity.supportFragmentManager)?.view?.let { composeEnabled(it, "issueDcPrimaryButton") } == true }
        val issue = findScreen<IssueDigitalCardFragment>(activity.supportFragmentManager)!!.requireView()
        // Issued meanwhile from another device: the server refuses this screen's issue.
        runBlocking { StubWallet(server).retrofit(access).create(DigitalCardApi::class.java).issueCard() }
        ShadowChoreographer.setPaused(true) // the loading button's animation never ends
        // The Choreographer is paused only after the screen is ready and just before the tap, so
        // the earlier loading drew frames normally.
        assertTrue(tapNode(issue, "issueDcPrimaryButton"))

        awaitMain(2_000, 20) { false } // the refusal comes back and the screen redraws
        // The button being enabled again shows the screen left its loading state after the
        // refusal; no error text is checked.
        assertTrue(composeEnabled(issue, "issueDcPrimaryButton"))
        // The activity is closed and an empty wait runs, so no frame stays scheduled for the next
        // test.
        controller.pause().stop().destroy()
        awaitMain(500) { false }
    }
}
