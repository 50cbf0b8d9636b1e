package ru.zalvovik.newwallet.presentation.auth.commonweb

import android.webkit.WebView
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
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeComposeFragment
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.presentation.activity.ZalvovikMainActivity
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.goOnline
import stubs.server.StubServer

/**
 * Web page job: "no access to the phone" on the welcome screen goes through the app's WebRouter
 * (CommonWebRouter) to the common web screen, which loads the page named by the params it was given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommonWebFragmentTest {

    private lateinit var server: StubServer

    @Before
    fun start() {
        RuntimeEnvironment.getApplication().goOnline()
        server = StubServer.start(18080)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theChangePhonePageOpensAtItsAddress() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "ru.zalvovik.wallet.androidx-startup")
        val activity = Robolectric.buildActivity(ZalvovikMainActivity::class.java).setup().get()
        val welcome = waitForTop(activity) as WelcomeComposeFragment

        welcome.viewModel.onChangePhoneClick()

        val web = waitForTop(activity, welcome) as CommonWebFragment
        val page = web.requireView().findViewById<WebView>(R.id.changePhoneWeb)
        assertEquals("http://localhost:18080/frontend/help/change-phone", shadowOf(page).lastLoadedUrl)
    }

    /** The last screen shown once it is not [previous] (the launcher's start loads the options from the server first). */
    private fun waitForTop(activity: ZalvovikMainActivity, previous: Fragment? = null): Fragment? {
        var top: Fragment? = null
        awaitMain {
            top = activity.supportFragmentManager.fragments.lastOrNull { it.isAdded && it.view != null }
            top != null && top !== previous
        }
        return top
    }
}
