package ru.zalvovik.features.main.history.impl.filter.main.presentation

import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.data.storage.responses.ResponsesStorage
import ru.zalvovik.features.main.history.impl.filter.main.presentation.model.FilterType
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import ru.zalvovik.wallet.core.WalletComponents
import stubs.server.StubServer

/**
 * History filter job: choosing "bookmakers" lists the server's bookmakers; an applied choice is
 * saved and is what the filter screen opens with next time. View models from the app's graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HistoryFilterViewModelTest {
    private val server = StubServer.start(18080)
    private lateinit var singleton: WalletComponents.SingletonComponentImpl

    @After
    fun stop() = server.stop()

    private fun filter() = TestGraph.viewModels(singleton).hiltViewModelMap[HistoryFilterViewModel::class.java]!!.get() as HistoryFilterViewModel

    /** Signs in, checks the bookmaker type with its second bookmaker and applies it; returns that screen. */
    private fun saveTheSecondBookmaker(phone: String): HistoryFilterViewModel {
        singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        val first = filter()
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } // the saved filter loads
        first.selectOperationType(FilterType.Bookmakers)
        awaitMain { first.state.bookmakers.isNotEmpty() }
        first.toggleBookmaker(first.state.bookmakers[1])
        first.applyFilter()
        awaitMain { first.closeSignalFlow.value }
        return first
    }

    @Test
    fun aBookmakerChoiceIsSavedForTheNextOpening() {
        assertEquals(3, saveTheSecondBookmaker("79005550912").state.bookmakers.size)

        val next = filter()
        awaitMain { next.state.bookmakers.isNotEmpty() }
        assertEquals(FilterType.Bookmakers, next.state.checkedFilterType)
        assertEquals(listOf(false, true, false), next.state.bookmakers.map { it.isSelected })
        assertTrue(next.state.isFilterApplied)
    }

    @Test
    fun theSavedBookmakerChoiceOpensWhenTheBookmakersFailToLoad() {
        saveTheSecondBookmaker("79005550913")

        // The next start drops the stored server answers, the bookmaker list among them (StorageCleaner).
        runBlocking { (singleton.responsesStorageProvider.get() as ResponsesStorage).getBlockedInfo() }
        val asked = server.requests("GET profile-api/v1/bookmaker")
        server.refuseNext("GET v1/bookmaker")
        val next = filter()
        awaitMain { server.requests("GET profile-api/v1/bookmaker") > asked }
        assertEquals(FilterType.Bookmakers, next.state.checkedFilterType)
    }

    @Test
    fun aTypeTappedBeforeTheSavedFilterLoadsIsChecked() {
        singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), "79005550914")
        val screen = filter() // the saved filter is read off the main thread, which has not run since
        screen.selectOperationType(FilterType.Goods)
        assertEquals(FilterType.Goods, screen.state.checkedFilterType)
    }
}
