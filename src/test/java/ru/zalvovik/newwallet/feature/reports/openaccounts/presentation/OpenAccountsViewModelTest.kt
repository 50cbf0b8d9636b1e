/*
 * Drives the open-accounts view model from the app's test graph against a stub server on port
 * 18080 and checks that a captcha demand becomes a Forward to the captcha screen. The test signs a
 * customer in with full identification and a confirmed email. It swaps the main navigator for one
 * that only records commands and waits for the first load to end. Only then does it arm the
 * captcha demand and ask for results.
 */
package ru.zalvovik.newwallet.feature.reports.openaccounts.presentation

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.newwallet.feature.captcha.presentation.CaptchaScreen
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Open-accounts report (graph, stub on 18080): when the server asks for a captcha, the order opens the captcha screen
 * (the order itself is the job test in ReportsFragmentTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OpenAccountsViewModelTest {
    private val phone = "79005550914"
    /**
     * Started with each test instance; stop() after each test frees port 18080 for the next one.
     */
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun aCaptchaDemandOpensTheCaptchaScreen() {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        server.setIdentification(phone, "FULL")
        server.confirmEmail(phone)
        val commands = mutableListOf<Command>()
        // Commands are recorded, not applied, so the assertion can read exactly what reached the
        // navigator.
        singleton.navigationHolder.mainNavigatorHolder.setNavigator(Navigator { commands += it })
        val viewModel = TestGraph.viewModels(singleton).hiltViewModelMap[OpenAccountsViewModel::class.java]!!.get() as OpenAccountsViewModel
        // The captcha demand is armed only after this first load has finished, so that load does
        // not meet it.
        awaitMain { viewModel.state.value?.isLoading == false }

        server.requireCaptcha(phone, false)
        viewModel.observeResults()
        awaitMain { commands.isNotEmpty() }
        // single() also fails if the view model sent more than one command.
        assertEquals(CaptchaScreen::class.java, (commands.single() as Forward).screen::class.java)
    }
}
