/*
 * Tests the main tab's bookmakers and balance view models against a stub server, with the app's
 * graph built by TestGraph. The bookmakers test assembles BookmakersViewModel from graph
 * collaborators plus hand-built analytics and a data loader. It then turns the main looper until
 * the state is a partners list. A fresh account has no frequent payments, so it expects the
 * all-bookmakers variant with the stub's three bookmakers in order. The balance test blocks the
 * account before sign-in. It runs the customer refresh on a worker thread so the main looper keeps
 * turning while awaitMain polls.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation

import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.domain.bookmaker.api.data.BookmakerDataSource
import ru.zalvovik.common.domain.bookmaker.impl.domain.PrimaryStatusUseCaseImpl
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.data.storage.appsettings.AppSettingsStorage
import ru.zalvovik.features.bookmakers.list.impl.navigation.BookmakerListFeatureNavigator
import ru.zalvovik.features.main.wallet.impl.analytics.WalletAnalytics
import ru.zalvovik.features.main.wallet.impl.components.balance.BalanceViewModel
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.BookmakersDataLoader
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.domain.datastore.BookmakersStore
import ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation.analytics.BookmakersAnalytics
import ru.zalvovik.features.main.wallet.impl.eventbus.BlockingReasonStore
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Main tab job: the bookmakers block loads the bookmakers (v1/bookmaker) and the frequent payments
 * (v1/payment/frequent) of the signed-in wallet; a new wallet has no frequent payments, so the block
 * lists every bookmaker that takes payments. The balance block marks a blocked wallet as blocked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BookmakersViewModelTest {
    /**
     * A fixed port. stop() after each test frees it for the next test.
     */
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun aNewWalletSeesAllBookmakers() {
        val singleton = TestGraph.app()
        // Sign-in happens before the view model exists, so its first loads run as this customer.
        TestGraph.signIn(singleton, StubWallet(server), "79005550917")
        val analyticsLogger = singleton.analyticsLogger().get()
        // Only the analytics and the data loader are built here; every other argument comes from
        // the graph, in the constructor's order.
        val viewModel = BookmakersViewModel(
            singleton.mainRouter(),
            WalletAnalytics(analyticsLogger, singleton.deviceInfoSource(), singleton.appSettingsStorageProvider.get() as AppSettingsStorage),
            BlockingReasonStore(singleton.customerSessionFlowUseCase()),
            singleton.activityMessenger(),
            BookmakersAnalytics(analyticsLogger),
            BookmakersDataLoader(
                singleton.getFrequentPaymentsUseCase(),
                PrimaryStatusUseCaseImpl(singleton.bookmakerDataProvider.get() as BookmakerDataSource),
            ),
            singleton.customerUseCase(),
            BookmakerListFeatureNavigator(singleton.mainRouter()),
            singleton.paymentTransferNavigation(),
            singleton.bookmakerDetailsFeature(),
            singleton.bookmakersStoreProvider.get() as BookmakersStore,
            singleton.navigationDispatcher(),
        )
        // Waits for any partners list. The exact subtype is asserted next, with the state in the
        // failure message.
        awaitMain { viewModel.state is BookmakersListState.PartnersListState }

        val state = viewModel.state
        assertTrue("state: $state", state is BookmakersListState.PartnersListState.AllBookmakersListState)
        // The cast lets the lines below read items from the all-bookmakers state.
        state as BookmakersListState.PartnersListState.AllBookmakersListState
        // Channels and titles are both expected in the stub's bookmaker order.
        assertEquals(listOf("bk_alpha", "bk_sigma", "bk_omega"), state.items.map { it.channel })
        assertEquals(listOf("Альфа-Бет", "Сигма Спорт", "Омега"), state.items.map { it.title })
    }

    @Test
    fun aBlockedWalletsBalanceIsMarkedBlocked() {
        val phone = "79005550918"
        // The account is created explicitly so the block can be set before the app signs in.
        server.addAccount(phone, "1234", "a@example.com")
        server.block(phone, "NEED_VERIFICATION")
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        // Taken from the graph's view model map, so it is wired the same way the app wires it.
        val viewModel = TestGraph.viewModels(singleton).hiltViewModelMap[BalanceViewModel::class.java]!!.get() as BalanceViewModel
        // The refresh can wait for work that the view model began on the main thread, so it runs on another thread
        // while the main looper turns.
        val refresh = thread { runBlocking { singleton.customerRefreshUseCase()() } }
        // Both conditions are needed. Waiting only for a balance could read a state from before
        // the refresh finished.
        awaitMain(waitingFor = "the customer") { !refresh.isAlive && viewModel.state.balance.isNotEmpty() }

        // isBlocked is asserted after the refresh, so it reflects the blocked customer loaded from
        // the server.
        assertTrue(viewModel.state.isBlocked)
    }
}
