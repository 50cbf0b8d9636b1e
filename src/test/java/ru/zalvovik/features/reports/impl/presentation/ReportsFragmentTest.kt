/*
 * Orders each certificate through the real activity. A shared helper signs in with full
 * identification and a confirmed e-mail, opens the report row from the account tab, waits for the
 * customer to load, taps the order button and confirms the dialog. It then waits for the success
 * text. A separate test recreates the activity while the dialog is open. Compose nodes are found
 * by test tags, while the order screen and its dialog are found by view ids, so both kinds of
 * lookup are mixed along the path.
 */
package ru.zalvovik.features.reports.impl.presentation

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
import org.robolectric.shadows.ShadowChoreographer
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.composeNode
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.shownWindow
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.newwallet.ResourceIds
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.wallet.core.App
import stubs.server.StubServer
import ru.zalvovik.common.testing.touch

/**
 * Certificate jobs, on screen: an identified customer with a confirmed e-mail picks a report from the account tab,
 * taps "order", confirms the document dialog and is told the document is on its way (the stub mails it only to a
 * confirmed e-mail).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportsFragmentTest {
    /**
     * A new server on port 18080 is created for each test instance and stopped after each test.
     */
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    /**
     * The three order tests differ only in phone number and the test tag of the report row.
     */
    @Test
    fun theAvailableBalanceCertificateIsOrdered() = order("79005550971", "availableBalanceRow")

    @Test
    fun theOpenAccountsCertificateIsOrdered() = order("79005550972", "openAccountsRow")

    @Test
    fun theStatementIsOrdered() = order("79005550973", "operationsStatementRow")

    /** The phone is turned while the statement's document dialog is open: the dialog comes back and still orders it. */
    @Test
    fun theStatementIsOrderedAfterTheScreenTurns() {
        val phone = "79005550974"
        // Server-side setup passed to launchSignedIn: full identification plus a confirmed e-mail,
        // which the stub needs before it will mail the document.
        val controller = launchSignedIn(server, phone) {
            server.setIdentification(phone, "FULL")
            server.confirmEmail(phone)
        }
        // controller.get() is read anew at every step because recreate() replaces the activity, so
        // a cached reference would point at the old one.
        check(tapNode(controller.get().window.decorView, "Account"))
        awaitMain(15_000) { composeNode(controller.get().window.decorView, "accountItemReports") != null }
        check(tapNode(controller.get().window.decorView, "accountItemReports"))
        awaitMain { composeNode(controller.get().window.decorView, "operationsStatementRow") != null }
        check(tapNode(controller.get().window.decorView, "operationsStatementRow"))
        // The screen counts as loaded when its loader is hidden and the customer's e-mail appears
        // somewhere in its view tree.
        awaitMain { // the customer is loaded
            controller.get().topScreen()?.view?.let { it.findViewById<View>(ResourceIds.loaderView)?.isShown == false && shows(it, "user@example.com") } == true
        }
        // The order button is a classic view found by id, so it is touched rather than tapped as a
        // Compose node.
        touch(controller.get().topScreen()!!.requireView().findViewById<View>(ResourceIds.sendOrderButton)!!)
        awaitMain { controller.get().shownWindow().findViewById<View>(android.R.id.button1) != null } // the document dialog

        // recreate() runs the configuration change path, which rebuilds the activity and its
        // fragments.
        controller.recreate() // the phone is turned
        awaitMain(waitingFor = "the document dialog again") { controller.get().shownWindow().findViewById<View>(android.R.id.button1) != null }
        ShadowChoreographer.setPaused(true)
        // android.R.id.button1 is the dialog's positive button, and it is looked up again in the
        // new window.
        touch(controller.get().shownWindow().findViewById<View>(android.R.id.button1)!!)

        // The success title is read from resources, so the check does not depend on the language
        // of the strings.
        val sent = controller.get().getString(StringResourceIds.card_available_balance_success_title)
        awaitMain(10_000, 16) { sent in composeTexts(controller.get().window.decorView) }
        assertTrue(composeTexts(controller.get().window.decorView).toString(), sent in composeTexts(controller.get().window.decorView))
        controller.closeApp()
    }

    /**
     * Same flow as the rotation test but without recreate(), so the activity is read once and
     * kept.
     */
    private fun order(phone: String, report: String) {
        val controller = launchSignedIn(server, phone) {
            server.setIdentification(phone, "FULL")
            server.confirmEmail(phone)
        }
        val activity = controller.get()
        check(tapNode(activity.window.decorView, "Account"))
        awaitMain(15_000) { composeNode(activity.window.decorView, "accountItemReports") != null }
        check(tapNode(activity.window.decorView, "accountItemReports"))
        awaitMain { composeNode(activity.window.decorView, report) != null }
        check(tapNode(activity.window.decorView, report))
        awaitMain { // the customer is loaded
            activity.topScreen()?.view?.let { it.findViewById<View>(ResourceIds.loaderView)?.isShown == false && shows(it, "user@example.com") } == true
        }

        touch(activity.topScreen()!!.requireView().findViewById<View>(ResourceIds.sendOrderButton)!!)
        awaitMain { activity.shownWindow().findViewById<View>(android.R.id.button1) != null } // the document dialog
        // The success toast hides itself after a while: frames now advance only with the clock, so it is seen.
        ShadowChoreographer.setPaused(true)
        // The choreographer is paused first and the confirm button is touched after, so the
        // success text cannot animate away before the wait below sees it.
        touch(activity.shownWindow().findViewById<View>(android.R.id.button1)!!)

        val sent = activity.getString(StringResourceIds.card_available_balance_success_title)
        awaitMain(10_000, 16) { sent in composeTexts(activity.window.decorView) }
        assertTrue(composeTexts(activity.window.decorView).toString(), sent in composeTexts(activity.window.decorView))
        controller.closeApp()
    }

    /**
     * A depth-first search: a TextView matches when its text contains the given text, a ViewGroup
     * matches when any child matches, and any other view gives false.
     */
    private fun shows(view: View, text: String): Boolean =
        (view as? TextView)?.text?.contains(text) == true || view is ViewGroup && (0 until view.childCount).any { shows(view.getChildAt(it), text) }
}
