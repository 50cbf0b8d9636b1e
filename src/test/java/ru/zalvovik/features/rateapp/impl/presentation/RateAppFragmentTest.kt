/*
 * Drives the rate app screen end to end and checks what leaves the app. The first test opens the
 * screen through the feature API, sets and submits a grade straight on its view model, and reads
 * the intent the application started. The second test reaches the screen by taps on the account
 * tab and the settings row and acts on the Compose nodes and the dialog window. The private helper
 * registers a fake activity in Robolectric's package manager, so a link scheme resolves only after
 * it has run. That is why the mail handler is added only between the two low-grade submissions.
 */
package ru.zalvovik.features.rateapp.impl.presentation

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.awaitScreenAfter
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeClick
import ru.zalvovik.common.testing.composeNode
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.shownWindow
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.features.rateapp.api.model.RateAppParams
import ru.zalvovik.features.rateapp.impl.RatingStringIds
import ru.zalvovik.features.rateapp.impl.presentation.dialog.RatingDialog
import ru.zalvovik.features.rateapp.impl.presentation.model.RatingGrade
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Rate app jobs: opened as the settings screen opens it, a high grade, once estimated and submitted, opens
 * the app's store page and closes the screen; from Account → Settings, a low grade with no mail app shows the
 * "no mail app" dialog, and with one writes the feedback e-mail (grade and the customer's phone), no dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RateAppFragmentTest {

    /**
     * Started before each test and stopped after it, so every test talks to a new stub server on
     * port 18080.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(18080)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun highGradesGoToTheStore() {
        val singleton = TestGraph.app()
        val activity = launchApp().get()
        // Captured before sign-in so that awaitScreenAfter can wait for the screen that replaces
        // this one.
        val welcome = activity.topScreen()
        TestGraph.signIn(singleton, StubWallet(server), "79005550731")
        // Registers a handler for market links before any grade is sent, so the store intent has
        // an activity to resolve to.
        handle(activity, "com.android.vending", "market")

        fun rate(grade: RatingGrade) {
            // Opens the screen the same way the settings screen does. RateAppParams(false) is
            // passed as it stands.
            singleton.rateAppFeatureApi().navigateTo(RateAppParams(false))
            val screen = activity.awaitScreenAfter(welcome) as RateAppFragment
            screen.viewModel.onGradeSelected(grade)
            screen.viewModel.submitRating() // first press: the screen answers the grade
            screen.viewModel.submitRating() // second press: acts on it
            // The screen counts as closed once it is no longer the last fragment in the activity's
            // fragment manager.
            awaitMain { activity.supportFragmentManager.fragments.lastOrNull() !== screen }
        }

        rate(RatingGrade.Excellent)
        // The store link is built from the running package name, so it matches whatever
        // applicationId the test build has.
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity.application).nextStartedActivity.dataString)
        assertTrue(activity.supportFragmentManager.fragments.none { it is RateAppFragment })
    }

    @Test
    fun aLowGradeSaysWhenNoMailAppIsFoundAndElseOpensTheMail() {
        val controller = launchSignedIn(server, "79005550732")
        val activity = controller.get()
        val screen = { activity.window.decorView }
        // check throws IllegalStateException when tapNode finds nothing to tap, so a missing tab
        // fails at this step rather than at a later wait.
        check(tapNode(screen(), "Account"))
        awaitMain(15_000) { composeNode(screen(), "accountItemSettings") != null }
        check(tapNode(screen(), "accountItemSettings"))
        awaitMain { composeNode(screen(), "rateAppDataRow") != null }
        // Pauses the choreographer before the rating screen opens, so frames move only as the
        // clock moves.
        ShadowChoreographer.setPaused(true)
        check(tapNode(screen(), "rateAppDataRow"))
        // The second star is the grade that the mail body check below expects, a line ending in "
        // 2".
        awaitMain(10_000, 16) { activity.topScreen() is RateAppFragment && composeNode(screen(), "star_2") != null }
        check(tapNode(screen(), "star_2"))
        awaitMain(2_000, 16) { composeNode(screen(), "estimateButton") != null }
        composeClick(screen(), "estimateButton") // first press: the screen answers the grade
        // The condition is never true, so this only lets about a second of main-thread time pass
        // between the two presses.
        awaitMain(1_000, 16) { false }
        composeClick(screen(), "estimateButton") // second press: no mail app
        val notFound = activity.getString(RatingStringIds.rating_dialog_not_find_activity_email_message)
        awaitMain(10_000, 16) { notFound in composeTexts(activity.shownWindow()) }
        assertTrue(composeTexts(activity.shownWindow()).toString(), notFound in composeTexts(activity.shownWindow()))
        // Taps the dialog's positive button to close it, and the next wait checks that no
        // RatingDialog fragment is left.
        check(tapNode(activity.shownWindow(), activity.getString(RatingStringIds.rating_grade_dialog_positive_button_title)))
        awaitMain(2_000, 16) { activity.supportFragmentManager.fragments.none { it is RatingDialog } }

        // The mail handler is registered only now. The same grade and the same screen therefore
        // take the mail path on the next press.
        handle(activity, "org.example.mail", "mailto")
        composeClick(screen(), "estimateButton")
        // Peeks first, so the intent stays queued, then waits a little more before taking it off
        // the queue.
        awaitMain(10_000, 16) { shadowOf(activity.application).peekNextStartedActivity() != null }
        awaitMain(1_000, 16) { false }
        val mail = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The recipient, body and grade are read as query parameters of the mailto data URI.
        assertEquals("help@mail.example", mail.data!!.getQueryParameter("to"))
        val body = mail.data!!.getQueryParameter("body")!!
        assertTrue(body, body.lines().first().endsWith(" 2") && "79005550732" in body)
        assertTrue(activity.supportFragmentManager.fragments.none { it is RatingDialog })
        assertTrue(notFound !in composeTexts(activity.shownWindow()))
        controller.closeApp()
    }

    /** Lets an app of [pkg] open [scheme] links. */
    private fun handle(activity: ZalvovikMainActivity, pkg: String, scheme: String) {
        // A made-up activity class named after the package, which is enough for the shadow package
        // manager to resolve to it.
        val app = ComponentName(pkg, "$pkg.Main")
        shadowOf(activity.packageManager).addActivityIfNotPresent(app)
        // One filter accepts both VIEW, which the store link uses, and SENDTO, which the feedback
        // mail uses, with the default category that implicit intents need.
        shadowOf(activity.packageManager).addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply {
            addAction(Intent.ACTION_SENDTO)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }
}
