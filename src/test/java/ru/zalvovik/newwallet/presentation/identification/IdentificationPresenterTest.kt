package ru.zalvovik.newwallet.presentation.identification

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.newwallet.presentation.account.AccountStatusType
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Identification methods job (graph, stub on 18080): the simple and full pages list the server's
 * methods; the ones the customer has passed are disabled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class IdentificationPresenterTest {
    private val phone = "79005550919"
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun thePagesListTheMethodsStillOpen() {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        server.setIdentification(phone, "SIMPLE")
        val factory = TestGraph.viewModels(singleton).hiltViewModelAssistedMap[IdentificationPresenter::class.java] as IdentificationPresenter.PresenterFactory
        val presenter = factory.create(IdentificationParams(AccountStatusType.SIMPLE))
        presenter.subscribeToData()
        awaitMain { !presenter.state.value!!.isErrorPlaceholderVisible }

        val state = presenter.state.value!!
        assertEquals(listOf("esia", "onlineForm", "tinkoff", "sber"), state.simple.methods!!.map { it.methodId })
        assertEquals(listOf(true, true, true, true), state.simple.methods!!.map { it.isDisabled })
        assertEquals(listOf("esiaFull", "office"), state.full.methods!!.map { it.methodId })
        assertEquals(listOf(false, false), state.full.methods!!.map { it.isDisabled })
    }
}
