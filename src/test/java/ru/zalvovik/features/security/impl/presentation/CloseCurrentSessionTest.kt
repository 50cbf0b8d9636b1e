/*
 * Launches the app, signs in on the stub, opens Security through the tabs router and confirms
 * "Выйти" in its dialog. customerCall sends its own OkHttp request with the same access token, so
 * the test checks the session on the server directly: 200 before the tap and 401 after. The
 * welcome screen and the refused token are awaited together, so both must hold at the same time.
 */
package ru.zalvovik.features.security.impl.presentation

import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeClick
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchApp
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.features.aida.welcome.impl.presentation.WelcomeComposeFragment
import ru.zalvovik.features.main.tabs.api.router.SelectedTab
import ru.zalvovik.features.main.tabs.api.router.TabScreenParams
import ru.zalvovik.features.main.tabs.api.router.TabsRouter
import ru.zalvovik.features.security.impl.SecurityResourceIds
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Confirm dialog job (Security, "Выйти"): the dialog's positive button closes this session on the server
 * (v1/sec/authentication/clear/current: the access token no longer works) and returns to the welcome screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CloseCurrentSessionTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun thePositiveButtonClosesThisSessionAndReturnsToWelcome() {
        val singleton = TestGraph.app()
        val controller = launchApp()
        val activity = controller.get()
        val stub = StubWallet(server)
        // The access token returned here is what customerCall sends as its Bearer header, apart
        // from the app's own HTTP client.
        val access = TestGraph.signIn(singleton, stub, "79005551302")
        fun customerCall() = OkHttpClient().newCall(Request.Builder().url(stub.baseUrl + "v1/customer")
            .header("Authorization", "Bearer $access").build()).execute().use { it.code }
        (singleton.tabsRouterProvider.get() as TabsRouter).navigateToTab(TabScreenParams(SelectedTab.Account))
        awaitMain(15_000) { "Безопасность" in composeTexts(activity.window.decorView) }
        composeClick(activity.window.decorView, "Безопасность")
        awaitMain { activity.topScreen() is SecurityFragment }

        composeClick(activity.window.decorView, "Выйти")
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog has its own window, so its buttons are looked up under that window's decor
        // view.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The token is checked just before the tap, so a 401 afterwards can only come from the
        // positive button.
        assertEquals(200, customerCall())
        composeClick(dialog, activity.getString(SecurityResourceIds.close_current_session_dialog_button_title_positive))

        // Both conditions have to hold in the same check: the welcome screen is on top and the
        // server refuses the token.
        awaitMain { activity.topScreen() is WelcomeComposeFragment && customerCall() == 401 }
        assertTrue(activity.topScreen() is WelcomeComposeFragment)
        assertEquals(401, customerCall())
        controller.closeApp()
    }
}
