package ru.zalvovik.newwallet.presentation.settings.blocked

import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeNode
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.common.testing.tapNode
import ru.zalvovik.common.testing.topScreen
import ru.zalvovik.common.testing.touch
import ru.zalvovik.newwallet.R
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Blocked account job (graph, stub on 18080): a wallet blocked for re-verification opens the blocked screen from the
 * account tab's status line with the verification button enabled on the first visit; the button fetches the
 * verification token and hands over to the SDK (its socket on the stub). Other reasons keep the button off. The main tab
 * of a blocked wallet shows the reason's text; the settings' blocked notice opens the blocked screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlockedVerificationViewModelTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    private fun blocked(phone: String, reason: String): BlockedVerificationViewModel {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        server.block(phone, reason)
        val viewModel = TestGraph.viewModels(singleton).hiltViewModelMap[BlockedVerificationViewModel::class.java]!!.get() as BlockedVerificationViewModel
        viewModel.onStart()
        awaitMain(10_000, 0, "the server's blocking info") { viewModel.state.value?.content != null }
        return viewModel
    }

    @Test
    fun theFirstVisitsButtonHandsOverToReVerification() {
        val phone = "79005550921"
        val controller = launchSignedIn(server, phone) { server.block(phone, "NEED_VERIFICATION") }
        val activity = controller.get()
        check(tapNode(activity.window.decorView, "Account"))
        awaitMain(15_000) { tapNode(activity.window.decorView, "identificationStatusDescription") }
        awaitMain { activity.topScreen() is BlockedInfoFragment }
        awaitMain(1_000) { false } // the server's answer and the stored values' reads have both landed
        val button = activity.findViewById<View>(R.id.blockInfoButton)!!
        assertTrue(button.isEnabled)

        touch(button)
        awaitMain { server.requests("GET fendatia/ws/sdk") > 0 }
        assertEquals(1, server.requests("GET profile-api/v2/verification/fendatia/token"))
        assertEquals(1, server.requests("GET fendatia/ws/sdk"))
        controller.closeApp()
    }

    @Test
    fun otherReasonsKeepTheButtonOff() {
        assertEquals(ButtonState.DISABLE, blocked("79005550922", "FMS").state.value!!.fendatiaButtonState)
    }

    @Test
    fun theMainTabShowsTheReason() {
        val phone = "79005550923"
        val controller = launchSignedIn(server, phone) { server.block(phone, "NEED_VERIFICATION") }
        val screen = controller.get().window.decorView
        awaitMain { "Пройдите повторную проверку личности" in composeTexts(screen) }
        assertTrue(composeTexts(screen).toString(), "Пройдите повторную проверку личности" in composeTexts(screen))
        controller.closeApp()
    }

    @Test
    fun theSettingsBlockedNoticeOpensTheBlockedScreen() {
        val phone = "79005550924"
        val controller = launchSignedIn(server, phone) { server.block(phone, "NEED_VERIFICATION") }
        val activity = controller.get()
        check(tapNode(activity.window.decorView, "Account"))
        awaitMain(15_000) { tapNode(activity.window.decorView, "accountItemSettings") }
        awaitMain { composeNode(activity.window.decorView, "inlineNotificationBlocked") != null }
        check(tapNode(activity.window.decorView, "inlineNotificationBlocked"))
        awaitMain { activity.topScreen() is BlockedInfoFragment }
        assertTrue(activity.topScreen().toString(), activity.topScreen() is BlockedInfoFragment)
        controller.closeApp()
    }
}
