package ru.zalvovik.newwallet.presentation.settings.blocked

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.common.testing.closeApp
import ru.zalvovik.common.testing.composeTexts
import ru.zalvovik.common.testing.launchSignedIn
import ru.zalvovik.newwallet.component.ButtonState
import ru.zalvovik.newwallet.presentation.verification.FendatiaUserInfo
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Blocked account job (graph, stub on 18080): a wallet blocked for re-verification gets the
 * blocking content and an enabled verification button; the button fetches the verification token
 * the SDK is started with. Other reasons keep the button off. The main tab of a blocked wallet shows the reason's text.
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
        // the screen starts once the view model has read the stored blocking info (three reads, each back on the main
        // thread), as on a phone, where they take less time than the server's answer, which they would otherwise replace
        var states = 0
        viewModel.state.observeForever { states++ }
        awaitMain(10_000, 0, "the stored blocking info") { states == 2 }
        viewModel.onStart()
        awaitMain(10_000, 0, "the server's blocking info") { viewModel.state.value?.content != null }
        return viewModel
    }

    @Test
    fun reVerificationStartsWithTheServersToken() {
        val viewModel = blocked("79005550921", "NEED_VERIFICATION")
        assertEquals(ButtonState.ENABLE, viewModel.state.value!!.fendatiaButtonState)
        val users = mutableListOf<FendatiaUserInfo>()
        viewModel.getUserInfoFlow().onEach { users += it }.launchIn(CoroutineScope(Dispatchers.Main))
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.refresh()
        awaitMain { users.isNotEmpty() }
        assertTrue(users.single().token.isNotEmpty())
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
}
