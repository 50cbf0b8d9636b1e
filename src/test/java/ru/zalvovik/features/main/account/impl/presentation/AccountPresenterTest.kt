package ru.zalvovik.features.main.account.impl.presentation

import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.model.profile.VerificationStatus
import ru.zalvovik.wallet.core.App
import ru.zalvovik.wallet.core.TestGraph
import stubs.server.StubServer

/**
 * Account tab (presenter from the app graph, stub on 18080): a blocked wallet is shown as blocked
 * whatever its identification level, and a blocked wallet is still offered the reports (the
 * presenter's rule: report types loaded and the profile identified or blocked).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AccountPresenterTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    private fun openAccountTab(phone: String): AccountPresenter {
        val singleton = TestGraph.app()
        TestGraph.signIn(singleton, StubWallet(server), phone)
        val presenter = TestGraph.viewModels(singleton).hiltViewModelMap[AccountPresenter::class.java]!!.get() as AccountPresenter
        presenter.onResume()
        val until = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        } while (presenter.state.isGlobalLoading && System.currentTimeMillis() < until)
        return presenter
    }

    @Test
    fun aBlockedWalletShowsBlockedOverItsLevelAndStillOffersTheReports() {
        val phone = "79005551001"
        server.addAccount(phone, "1234", "a@example.com")
        server.setIdentification(phone, "SIMPLE")
        server.block(phone, "NEED_VERIFICATION")

        val state = openAccountTab(phone).state

        assertEquals(VerificationStatus.BLOCKED, state.profileStatus)
        assertEquals(AccountItem.Reports, state.itemsFirstBlock.last())
    }
}
