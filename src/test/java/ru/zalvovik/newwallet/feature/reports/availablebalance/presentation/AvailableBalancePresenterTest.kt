package ru.zalvovik.newwallet.feature.reports.availablebalance.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.core.ui.utils.activity.MessageState
import ru.zalvovik.core.ui.utils.activity.ToastNotificationType
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Available-balance certificate job (graph, stub on 18080): an unidentified customer's order is
 * refused with the server's error; once identified, the order for the chosen period succeeds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AvailableBalancePresenterTest {
    private val phone = "79005550915"
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun onlyAnIdentifiedCustomerGetsTheCertificate() {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        server.confirmEmail(phone)
        val toasts = mutableListOf<ToastNotificationType>()
        singleton.activityMessenger().messageFlow.onEach { if (it is MessageState.ShownMessage) toasts += it.type }
            .launchIn(CoroutineScope(Dispatchers.Main))
        val factory = TestGraph.viewModels(singleton).hiltViewModelAssistedMap[AvailableBalancePresenter::class.java] as AvailableBalancePresenter.Factory
        val presenter = factory.create(AvailableBalanceParams(isReportForCivilServantAvailable = false, isReportOnlyForCivilServant = false))
        fun order(): ToastNotificationType {
            val before = toasts.size
            presenter.loadBalance()
            awaitMain { toasts.size != before }
            return toasts.last()
        }

        presenter.selectPeriod(BalancePeriod.MONTH)
        assertEquals(ToastNotificationType.ERROR, order())
        server.setIdentification(phone, "SIMPLE")
        assertEquals(ToastNotificationType.SUCCESS, order())
    }
}
