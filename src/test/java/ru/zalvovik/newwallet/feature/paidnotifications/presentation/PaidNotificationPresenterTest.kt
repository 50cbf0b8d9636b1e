package ru.zalvovik.newwallet.feature.paidnotifications.presentation

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.newwallet.feature.paidnotifications.model.ProlongationStatus
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Paid SMS job (graph, stub on 18080): the screen shows the service off for a new customer; the
 * toggle turns it on and the switch follows the server's answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PaidNotificationPresenterTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theToggleTurnsTheServiceOn() {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), "79005550916")
        val presenter = TestGraph.viewModels(singleton).hiltViewModelMap[PaidNotificationPresenter::class.java]!!.get() as PaidNotificationPresenter
        presenter.loadNotifications()
        awaitMain { presenter.state.value?.statusText?.isNotEmpty() == true }
        assertEquals("Не подключены", presenter.state.value!!.statusText)
        assertEquals(ProlongationStatus.OFF, presenter.state.value!!.prolongationStatus)
        assertFalse(presenter.state.value!!.prolongationEnabled)

        presenter.reloadNotificationStatus()
        awaitMain { presenter.state.value!!.prolongationStatus == ProlongationStatus.ON }
        assertEquals("Подключены", presenter.state.value!!.statusText)
        assertEquals(ProlongationStatus.ON, presenter.state.value!!.prolongationStatus)
        assertTrue(presenter.state.value!!.prolongationEnabled)
    }
}
