/*
 * Checks that ReissueBottomSheetViewModel, built by its assisted factory from the app graph, emits
 * one refresh after reissuing a card the stub has already issued. A customer is signed in,
 * identified and given a card through DigitalCardApi. refreshFlow is then collected on the main
 * dispatcher before startReissueFlow runs, and the main looper is polled until the refresh
 * arrives.
 */
package ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation

import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.features.main.digitalcard.impl.data.DigitalCardApi
import ru.zalvovik.newwallet.feature.digitalcard.main.presentation.dialog.reissue.presentation.model.ReissueParams
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Reissue job: the sheet (built by the app's graph, talking to the server the settings name) asks
 * for a new card and tells the card screen to refresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReissueBottomSheetViewModelTest {
    private val phone = "79005550911"
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun anIssuedCardIsReissued() {
        val singleton = TestGraph.app()
        val stub = StubWallet(server)
        val access = TestGraph.signIn(singleton, stub, phone)
        // Identification is raised before issueCard, as the card load tests also do before
        // issuing.
        server.setIdentification(phone, "SIMPLE")
        runBlocking { stub.retrofit(access).create(DigitalCardApi::class.java).issueCard() }
        Thread.sleep(1_200) // the stub issues the card after stub.cardIssueMillis (1 s)
        val viewModels = TestGraph.viewModels(singleton)
        val factory = viewModels.hiltViewModelAssistedMap[ReissueBottomSheetViewModel::class.java] as ReissueBottomSheetViewModel.ReissueBottomSheetViewModelFactory
        val viewModel = factory.create(ReissueParams("Перевыпуск", emptyList()))
        val refreshes = mutableListOf<Unit>()
        // Collection starts before startReissueFlow, and the looper is idled so the collector is
        // subscribed before the refresh can be emitted.
        viewModel.refreshFlow.onEach { refreshes += it }.launchIn(CoroutineScope(Dispatchers.Main))
        shadowOf(Looper.getMainLooper()).idle()

        viewModel.startReissueFlow()
        awaitMain { refreshes.isNotEmpty() }
        // Checking the exact size, not only that the list is non-empty, rules out a second refresh
        // that arrived before the wait ended.
        assertEquals(1, refreshes.size)
    }
}
