/*
 * Drives the app as a user on a 360x640 phone. The test launches the app, signs in, sets FULL
 * identification, issues a digital card and makes the main tab the root. It then opens the card,
 * the paid notifications row and its switch. Each step waits on the main thread for what it needs,
 * named by waitingFor. The switch's description and checked state are read both before and after
 * the confirmation, so the off and the on state are each seen.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.presentation

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.findScreen
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.swipeIntoView
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.touch
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.MainDigitalCardFragment
import ru.zalvovik.newwallet.feature.paidnotifications.presentation.dialogs.ConfirmationDialog
import ru.zalvovik.newwallet.feature.paidnotifications.presentation.view.PaidNotificationToggleView
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Paid SMS job, on screen (a 360x640 phone): from the card's features a new card holder opens paid notifications,
 * which are off; a touch on the switch's card and the confirmation turn them on, and the switch follows the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaidNotificationPresenterTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    /**
     * Collects the text of every TextView under a view, depth first in child order; views of any
     * other kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theToggleTurnsTheServiceOn() {
        // The property is set only around the issueCard call and cleared right after, so it does
        // not outlive this card's issue.
        System.setProperty("stub.cardIssueMillis", "0")
        val stub = StubWallet(server)
        val singleton = TestGraph.app()
        val controller = launchApp()
        val activity = controller.get()
        val access = TestGraph.signIn(singleton, stub, "79005550916")
        server.setIdentification("79005550916", "FULL")
        // runBlocking holds the test until the card is issued with the signed-in access token, so
        // the card exists before the UI opens it.
        runBlocking { stub.retrofit(access).create(DigitalCardApi::class.java).issueCard() }
        System.clearProperty("stub.cardIssueMillis")
        // Making the main tab's screen the new root puts the app where the Digital card entry is
        // shown, whatever screen sign-in left open.
        singleton.mainRouter().newRootScreen((singleton.tabsRouterProvider.get() as TabsRouter).getTabScreen(SelectedTab.Main))
        awaitMain(15_000) { "Digital card" in composeTexts(activity.window.decorView) }
        // check fails at once if no node with that text was tapped.
        check(tapNode(activity.window.decorView, "Digital card"))
        awaitMain(15_000, waitingFor = "the card") { findScreen<MainDigitalCardFragment>(activity.supportFragmentManager)?.view != null }
        val list = findScreen<MainDigitalCardFragment>(activity.supportFragmentManager)!!.requireView().requireViewById<RecyclerView>(R.id.digitalCardFeaturesList)
        // A RecyclerView holds only its attached children, so the row is looked up again on each
        // call and must be laid out to be found.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { "Paid notification service title" in texts(it) }
        awaitMain(15_000, waitingFor = "the paid notifications row") { row() != null }
        // The row may lie below the 640dp screen, so it is swiped into view before the touch lands
        // on it.
        swipeIntoView(row()!!, list)
        touch(row()!!)

        awaitMain(waitingFor = "paid notifications") { findScreen<PaidNotificationFragment>(activity.supportFragmentManager)?.view?.findViewById<View>(R.id.paidNotificationToggleContainer)?.isShown == true }
        val screen = findScreen<PaidNotificationFragment>(activity.supportFragmentManager)!!.requireView()
        val toggle = screen.requireViewById<PaidNotificationToggleView>(R.id.paidNotificationToggle)
        // The description stays empty until the status has loaded, and waiting on it keeps the
        // first asserts from reading a blank switch.
        awaitMain(waitingFor = "the service's status") { toggle.description.isNotEmpty() }
        assertEquals("Не подключены", toggle.description)
        assertFalse(toggle.isChecked)

        // Touching the container brings up the ConfirmationDialog waited for next, and its
        // positive button confirms.
        touch(screen.requireViewById(R.id.paidNotificationToggleContainer))
        awaitMain(waitingFor = "the confirmation") { findScreen<ConfirmationDialog>(activity.supportFragmentManager)?.dialog?.isShowing == true }
        touch((findScreen<ConfirmationDialog>(activity.supportFragmentManager)!!.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        // The wait ends only when the description shows the connected text, and isChecked is
        // asserted after that.
        awaitMain(waitingFor = "the server's answer") { toggle.description == "Подключены" }
        assertTrue(toggle.isChecked)
        controller.closeApp()
    }
}
