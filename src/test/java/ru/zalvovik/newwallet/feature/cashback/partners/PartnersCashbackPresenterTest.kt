package ru.zalvovik.newwallet.feature.cashback.partners

import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.newwallet.feature.cashback.partners.model.PartnersCashbackParams
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Partner cashback job (graph, stub on 18080): without a link in the params the partner page's
 * address is fetched for the customer and the web view is shown; a server failure shows the error
 * panel instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PartnersCashbackPresenterTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun thePartnerPageOfTheCustomerOpens() {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), "79005550920")
        val factory = TestGraph.viewModels(singleton).hiltViewModelAssistedMap[PartnersCashbackPresenter::class.java] as PartnersCashbackPresenter.Factory
        val presenter = factory.create(PartnersCashbackParams(url = ""))
        awaitMain { presenter.state.value!!.isVisibleWebView }
        assertTrue(presenter.state.value!!.url.contains("/frontend/sweetcard?user="))

        server.stop()
        presenter.reload()
        awaitMain { presenter.state.value!!.isVisibleError }
        assertTrue(!presenter.state.value!!.isVisibleWebView && presenter.state.value!!.isVisibleError)
    }
}
