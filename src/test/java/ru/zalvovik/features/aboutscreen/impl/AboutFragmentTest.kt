/*
 * Starts the app on a stub server after putting remote strings there for the about screen's policy
 * label and link. A browser activity is registered for http links, and the top screen is replaced
 * with the about screen through the navigation dispatcher. The test checks the label in the view
 * model's state, the version text in the Compose tree, and the address each link handler starts.
 * Robolectric records started activities instead of launching them, and opened takes the next one
 * recorded.
 */
package ru.zalvovik.features.aboutscreen.impl

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.awaitScreenAfter
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * About job: opened as the settings screen opens it, the screen shows the version name and code, names the
 * personal-data policy with the remote string, and its links go to the remote policy page and to the privacy page
 * from the server's options.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AboutFragmentTest {

    /**
     * Each test starts its own server on port 18080 and stops it afterwards.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(18080)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun remoteLabelAndLegalLinks() {
        val policy = "http://localhost:18080/frontend/personal-data"
        // The label should reach the screen's state, and the link is what onLicenseClick opens.
        server.putString("ru-RU", "mt-android-wallet-google", "about.links.personaldatapolicy.label", "Политика обработки данных")
        server.putString("ru-RU", "mt-android-wallet-google", "about.links.personaldatapolicy.link", policy)
        val singleton = TestGraph.app()
        val activity = launchApp().get()
        val welcome = activity.topScreen() // the start has loaded the options by now
        // The strings are loaded again after the app has started, so the values put on the server
        // above are read.
        runBlocking { singleton.localStringsApi().get().loadStrings() }
        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        // An activity that takes http VIEW intents is registered so the links the screen opens
        // resolve to it.
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
        })

        // awaitScreenAfter(welcome) gives the screen that replaces welcome at the top.
        singleton.navigationDispatcher().dispatchReplace(singleton.aboutScreen(), singleton.mainRouter())
        val about = activity.awaitScreenAfter(welcome) as AboutFragment
        // The label arrives later, so the test waits until the state holds it.
        awaitMain { about.viewModel.state.personalDataPolicyName.isNotEmpty() }

        assertEquals("Политика обработки данных", about.viewModel.state.personalDataPolicyName)
        assertTrue("Версия 2.42.2 (1625106)" in composeTexts(about.requireView()))
        about.viewModel.onLicenseClick()
        assertEquals(policy, opened(activity))
        about.viewModel.onPrivacyClick()
        // The privacy address comes from the server's options, not from the remote strings.
        assertEquals("http://localhost:18080/frontend/privacy", opened(activity))
    }

    private fun opened(activity: ZalvovikMainActivity): String? {
        // Runs the main looper first so a start posted by the click is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity?.dataString
    }
}
