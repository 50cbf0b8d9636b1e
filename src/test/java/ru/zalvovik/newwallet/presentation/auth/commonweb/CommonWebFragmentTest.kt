package ru.zalvovik.newwallet.presentation.auth.commonweb

import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.awaitScreenAfter
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeComposeFragment
import ru.zalvovik.newwallet.R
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
        val activity = launchApp().get()
        val welcome = activity.topScreen() as WelcomeComposeFragment

        welcome.viewModel.onChangePhoneClick()

        val web = activity.awaitScreenAfter(welcome) as CommonWebFragment
        val page = web.requireView().findViewById<WebView>(R.id.changePhoneWeb)
        assertEquals("http://localhost:18080/frontend/help/change-phone", shadowOf(page).lastLoadedUrl)
    }
}
