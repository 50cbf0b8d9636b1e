/*
 * Drives LoadDigitalCardViewModel through the app graph against a stub on port 18080 and records
 * every navigation command it sends to a fake secondary navigator. Each load() takes a view model,
 * triggers onResume and waits for the progress to end; next() then reads the fragment of the
 * single Replace command. The first test walks the card through no card, issuing and issued by
 * timing the stub's issue delay. The second stops the server and expects the error placeholder
 * with no navigation.
 */
package ru.zalvovik.newwallet.feature.digitalcard.load

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Replace
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi
import ru.zalvovik.features.main.digitalcard.impl.issue.IssueDigitalCardFragment
import ru.zalvovik.features.main.digitalcard.impl.issue.router.IssueDigitalCardArgs
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.MainDigitalCardFragment
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import ru.zalvovik.wallet.core.WalletComponents
import stubs.server.StubServer

/**
 * Card load job (graph, stub on 18080): the card state from v2/digitalCard/info replaces the loading
 * screen with the issue screen (no card, or one being issued) or the main card screen (issued).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LoadDigitalCardViewModelTest {
    private val phone = "79005550931"
    private val server = StubServer.start(18080)
    /**
     * The navigator installed in each test fills this list, and load() clears it so next() sees
     * only the command from that load.
     */
    private val commands = mutableListOf<Command>()
    private lateinit var singleton: WalletComponents.SingletonComponentImpl

    @After
    fun stop() = server.stop()

    private fun load(): LoadDigitalCardViewModel {
        commands.clear()
        val viewModel = TestGraph.viewModels(singleton).hiltViewModelMap[LoadDigitalCardViewModel::class.java]!!.get() as LoadDigitalCardViewModel
        viewModel.onResume() // the screen loads on every resume
        awaitMain { !viewModel.state.value!!.isProgressVisible }
        return viewModel
    }

    /** The fragment the screen the loader replaced itself with opens. */
    private fun next() = ((commands.single() as Replace).screen as SupportAppScreen).fragment

    @Test
    fun theCardStateLeadsToIssueOrToTheMainCardScreen() {
        singleton = TestGraph.app()
        // The navigator is set before any load, so every command the loader sends lands in
        // commands.
        singleton.navigationHolder.secondaryNavigatorHolder.setNavigator(Navigator { commands += it })
        val stub = StubWallet(server)
        val access = TestGraph.signIn(singleton, stub, phone)

        load()
        assertEquals(IssueDigitalCardArgs(false, false), (next() as IssueDigitalCardFragment).requireArguments().getParcelable<IssueDigitalCardArgs>("PARAMS_KEY"))

        // Identification is set before the card is issued, and the 3000 ms issue delay keeps the
        // card in progress for the next load.
        server.setIdentification(phone, "SIMPLE")
        System.setProperty("stub.cardIssueMillis", "3000")
        runBlocking { stub.retrofit(access).create(DigitalCardApi::class.java).issueCard() }
        // The property is cleared right after the issue request, so the delay applies to that
        // request only.
        System.clearProperty("stub.cardIssueMillis")
        load() // the stub is still issuing the card
        assertEquals(IssueDigitalCardArgs(false, true), (next() as IssueDigitalCardFragment).requireArguments().getParcelable<IssueDigitalCardArgs>("PARAMS_KEY"))

        // 3200 ms outlasts the 3000 ms issue delay, so this load sees the card as issued and opens
        // the main card screen.
        Thread.sleep(3_200)
        load()
        assertTrue(next() is MainDigitalCardFragment)
    }

    @Test
    fun aFailedLoadShowsTheRetryPlaceholderAndStays() {
        singleton = TestGraph.app()
        singleton.navigationHolder.secondaryNavigatorHolder.setNavigator(Navigator { commands += it })
        TestGraph.signIn(singleton, StubWallet(server), phone)
        // Stopping the server after sign-in leaves the graph signed in while every card request
        // fails.
        server.stop() // the server no longer answers

        val state = load().state.value!!
        assertEquals(LoadDigitalCardState(isProgressVisible = false, isErrorPlaceholder = true), state)
        // With no command sent, the loader stays on screen behind its retry placeholder instead of
        // navigating.
        assertEquals(emptyList<Command>(), commands)
    }
}
