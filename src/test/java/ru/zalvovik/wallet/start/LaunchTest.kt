package ru.zalvovik.wallet.start

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.startup.InitializationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.goOnline
import stubs.server.StubServer

/**
 * Launch job: the launcher, built by App's graph, loads the options from the server and opens the
 * first screen their version gate allows.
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

    /** Starts the process and the launcher as a device does; the simple name of the first screen opened. */
    private fun launchAndWaitForScreen(): String? {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.zalvovik.wallet.androidx-startup")
        val activity = Robolectric.buildActivity(ZalvovikMainActivity::class.java).setup().get()
        var screen: Fragment? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (screen == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            screen = activity.supportFragmentManager.fragments.lastOrNull { it.isAdded }
        }
        return screen?.javaClass?.simpleName
    }
}
