package ru.zalvovik.newwallet.feature.reports.openaccounts.presentation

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
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.core.ui.utils.activity.MessageState
import ru.zalvovik.core.ui.utils.activity.ToastNotificationType
import ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaScreen
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Open-accounts report job (graph, stub on 18080): a fully identified customer orders the
 * certificate and is told it is on its way; when the server asks for a captcha the captcha
 * screen opens instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OpenAccountsViewModelTest {
    private val phone = "79005550914"
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theCertificateIsOrderedOrTheCaptchaAsked() {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        server.setIdentification(phone, "FULL")
        server.confirmEmail(phone)
        val messages = mutableListOf<MessageState>()
        singleton.activityMessenger().messageFlow.onEach { messages += it }.launchIn(CoroutineScope(Dispatchers.Main))
        val commands = mutableListOf<Command>()
        singleton.navigationHolder.mainNavigatorHolder.setNavigator(Navigator { commands += it })
        val viewModel = TestGraph.viewModels(singleton).hiltViewModelMap[OpenAccountsViewModel::class.java]!!.get() as OpenAccountsViewModel
        awaitMain { viewModel.state.value?.isLoading == false }

        viewModel.observeResults()
        awaitMain { messages.any { it is MessageState.ShownMessage } }
        assertTrue(messages.toString(), messages.any { it is MessageState.ShownMessage && it.type == ToastNotificationType.SUCCESS })

        server.requireCaptcha(phone, false)
        viewModel.observeResults()
        awaitMain { commands.isNotEmpty() }
        assertEquals(CaptchaScreen::class.java, (commands.single() as Forward).screen::class.java)
    }
}
