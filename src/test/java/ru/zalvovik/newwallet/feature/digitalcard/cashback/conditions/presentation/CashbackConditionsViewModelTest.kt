/*
 * Loads the cashback conditions through the view model that the app graph's Hilt map provides,
 * after signing a customer in against a stub on port 18080. loadConditions is started and the main
 * looper polled until isLoading drops. The state must then show no loading error, the screen title
 * and one titled block.
 */
package ru.zalvovik.newwallet.feature.digitalcard.cashback.conditions.presentation

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/** Cashback conditions job (graph, stub on 18080): the screen title and the titled condition blocks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CashbackConditionsViewModelTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theConditionsAreShown() {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), "79005550918")
        val viewModel = TestGraph.viewModels(singleton).hiltViewModelMap[CashbackConditionsViewModel::class.java]!!.get() as CashbackConditionsViewModel
        viewModel.loadConditions()
        awaitMain { !viewModel.state.value!!.isLoading }

        val conditions = viewModel.state.value!!
        assertEquals(false, conditions.showLoadingError)
        assertEquals("Кэшбэк по карте", conditions.title)
        // Only the block titles are compared, so the block bodies can change without breaking the
        // test.
        assertEquals(listOf("Как начисляется"), conditions.blocks.map { it.title })
    }
}
