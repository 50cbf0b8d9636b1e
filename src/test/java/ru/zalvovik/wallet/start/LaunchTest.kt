package ru.zalvovik.wallet.start

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.zalvovik.common.testing.touch
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.goOnline
import stubs.server.StubServer

/**
 * Launch job: the launcher, built by App's graph, loads the options from the server and opens the
 * first screen their version gate allows; an optional update can be taken or put off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
// Under the legacy graphics mode the launcher never gets past its splash screen here.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        RuntimeEnvironment.getApplication().goOnline()
        server = StubServer.start(18080)
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun aFreshInstallOpensTheWelcomeScreen() {
        assertEquals("WelcomeComposeFragment", launchAndWaitForScreen())
    }

    @Test
    fun aVersionBelowTheMinimumOpensTheUpdateScreen() {
        server.setAppVersions("99.0.0", "99.0.0")
        assertEquals("VersionCheckFragment", launchAndWaitForScreen())
    }

    @Test
    fun theOptionalUpdateScreenOffersUpdateAndNotNow() {
        server.setAppVersions("0.0.1", "99.0.0")
        assertEquals("VersionCheckFragment", launchAndWaitForScreen())
        val updateScreen = activity.supportFragmentManager.fragments.last { it.isAdded }
        val screen = updateScreen.requireView()
        val update = screen.requireViewById<TextView>(R.id.okButton)
        val notNow = screen.requireViewById<TextView>(R.id.notNowButton)
        assertEquals(listOf("Обновить", "Не сейчас"), listOf(update.text.toString(), notNow.text.toString()))
        assertTrue("one under the other, both seen", update.isShown && notNow.isShown && update.height > 0 && notNow.height > 0 && update.bottom <= notNow.top)
        touch(update)
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull("the store opens, or a device without one is told so", shadowOf(activity).nextStartedActivity ?: ShadowDialog.getLatestDialog())
        Thread.sleep(500) // the app takes one tap each half second
        touch(notNow)
        assertEquals("WelcomeComposeFragment", awaitScreen(updateScreen))
    }

    private lateinit var activity: ZalvovikMainActivity

    /** Starts the process and the launcher as a device does; the simple name of the first screen opened. */
    private fun launchAndWaitForScreen(): String? {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.zalvovik.wallet.androidx-startup")
        activity = Robolectric.buildActivity(ZalvovikMainActivity::class.java).setup().get()
        return awaitScreen()
    }

    /** Runs the main looper until a screen other than [previous] is on top; its simple name. */
    private fun awaitScreen(previous: Fragment? = null): String? {
        var screen: Fragment? = null
        val deadline = System.currentTimeMillis() + 10_000
        while ((screen == null || screen === previous) && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            screen = activity.supportFragmentManager.fragments.lastOrNull { it.isAdded }
        }
        return screen?.javaClass?.simpleName
    }
}
