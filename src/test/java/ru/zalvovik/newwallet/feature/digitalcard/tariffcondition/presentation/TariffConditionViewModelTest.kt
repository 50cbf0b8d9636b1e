/*
 * Signs in against the server, takes the tariff view model from the graph's view-model map and
 * waits on the main thread until its state stops loading. It then checks that no error was set and
 * that a single titled block holds two conditions. The server is created with each test instance
 * and stopped after each test, which frees the fixed port again.
 */
package ru.zalvovik.newwallet.feature.digitalcard.tariffcondition.presentation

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

/** Tariff job (graph, stub on 18080): the card's tariff comes as titled blocks of conditions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class TariffConditionViewModelTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theTariffIsShownAsBlocks() {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), "79005550917")
        val viewModel = TestGraph.viewModels(singleton).hiltViewModelMap[TariffConditionViewModel::class.java]!!.get() as TariffConditionViewModel
        // The wait ends when isLoading clears, so an error state ends it too, and the isError
        // check right after tells the two apart.
        awaitMain { !viewModel.state.value!!.isLoading }

        val tariff = viewModel.state.value!!
        assertEquals(false, tariff.isError)
        assertEquals(listOf("Тариф"), tariff.blocks.map { it.title })
        assertEquals(2, tariff.blocks.single().blocks.size)
    }
}
