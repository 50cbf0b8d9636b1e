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
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.awaitScreenAfter
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.features.rateapp.api.model.RateAppParams
import ru.zalvovik.features.rateapp.impl.presentation.dialog.RatingDialog
import ru.zalvovik.features.rateapp.impl.presentation.model.RatingGrade
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Rate app job: opened as the settings screen opens it; a high grade, once estimated and submitted, opens
 * the app's store page and closes the screen; a low grade writes the feedback e-mail (grade and the
 * customer's phone) and shows the thank-you dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RateAppFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(18080)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun highGradesGoToTheStoreLowGradesToFeedbackMail() {
        val singleton = TestGraph.app()
        val activity = launchApp().get()
        val welcome = activity.topScreen()
        TestGraph.signIn(singleton, StubWallet(server), "79005550731")
        handle(activity, "com.android.vending", "market")
        handle(activity, "org.example.mail", "mailto")

        fun rate(grade: RatingGrade) {
            singleton.rateAppFeatureApi().navigateTo(RateAppParams(false))
            val screen = activity.awaitScreenAfter(welcome) as RateAppFragment
            screen.viewModel.onGradeSelected(grade)
            screen.viewModel.submitRating() // first press: the screen answers the grade
            screen.viewModel.submitRating() // second press: acts on it
            awaitMain { activity.supportFragmentManager.fragments.lastOrNull() !== screen }
        }

        rate(RatingGrade.Excellent)
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity.application).nextStartedActivity.dataString)
        assertTrue(activity.supportFragmentManager.fragments.none { it is RateAppFragment })

        rate(RatingGrade.Poor)
        val mail = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("help@mail.example", mail.data!!.getQueryParameter("to"))
        val body = mail.data!!.getQueryParameter("body")!!
        assertTrue(body.lines().first().endsWith(" 2") && "79005550731" in body)
        assertTrue(activity.supportFragmentManager.fragments.last() is RatingDialog)
    }

    /** Lets an app of [pkg] open [scheme] links. */
    private fun handle(activity: ZalvovikMainActivity, pkg: String, scheme: String) {
        val app = ComponentName(pkg, "$pkg.Main")
        shadowOf(activity.packageManager).addActivityIfNotPresent(app)
        shadowOf(activity.packageManager).addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply {
            addAction(Intent.ACTION_SENDTO)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme(scheme)
        })
    }
}
