/*
 * Drives the C2C amount view model directly, with no screens. The stub server gets an account
 * refilled with 1000 and a withdraw payment of 100, initSdk runs, and only then is the view model
 * built from its component with a bank id and name. After each amount the test waits in settle,
 * then reads the view state's error text, fee text and button flag.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.presentation

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.walletwithdrawalc2c.di.AmountInputComponent
import stubs.server.StubServer

/**
 * SBP withdrawal job (amount step): the fee is loaded for the typed sum; a sum below the minimum
 * shows the server's limits as the error and keeps pay off, a valid one shows its fee as the fee text
 * and turns pay on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AmountInputViewModelTest {
    private val phone = "79005550405"
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * awaitMain advances in 100 ms clock steps until isLoading is false, so the state read next
     * belongs to the last amount typed.
     */
    private fun settle(viewModel: AmountInputViewModel) = awaitMain(clockStepMillis = 100) { !viewModel.currentViewState.isLoading }

    @Test
    fun theTypedSumIsCheckedAgainstTheServerLimits() {
        server.addAccount(phone, "1234", "user@example.com")
        server.refill(phone, "1000")
        val id = server.createPayment(phone, null, "withdraw", "100", "sbp_wallet_withdrawal_c2c")
        TestSdk.init(server.port(), id)
        runBlocking { PaymentSummaryComponent.getOrCreate(id).paymentRepository.initSdk() }
        val viewModel = AmountInputComponent.create(id, "100000000004", "Т-Банк", false).amountInputViewModel
        settle(viewModel)

        viewModel.onAmountChanged("5")
        settle(viewModel)
        // 5 is under the 10,00 minimum, so the error shows the range; the gap before ₽ is a
        // non-breaking space.
        assertTrue(viewModel.currentViewState.errorText.startsWith("От 10,00\u00a0₽ до"))
        assertFalse(viewModel.currentViewState.isMainButtonEnabled)

        viewModel.onAmountChanged("100")
        settle(viewModel)
        // 100 is within the limits: the error text is empty and the fee text reads Без комиссии.
        assertEquals("", viewModel.currentViewState.errorText)
        assertEquals("Без комиссии", viewModel.currentViewState.commissionText)
        assertTrue(viewModel.currentViewState.isMainButtonEnabled)
    }
}
