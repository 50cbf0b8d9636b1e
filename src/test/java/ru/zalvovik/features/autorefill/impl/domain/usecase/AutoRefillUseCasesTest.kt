package ru.zalvovik.features.autorefill.impl.domain.usecase

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService
import ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillLimitUseCase
import ru.zalvovik.features.autorefill.impl.domain.usecase.limits.GetAutoRefillSettingsUseCase
import ru.zalvovik.features.autorefill.impl.domain.usecase.limits.SetAutoRefillLimitUseCase
import ru.zalvovik.model.common.Amount
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import stubs.server.StubServer

/**
 * Auto-refill daily limit (the screens' job test is NewAutoRefillFragmentTest): the limit is set
 * within the server's range only.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AutoRefillUseCasesTest {
    private val phone = "79005550905"
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    /** The payment SDK's SBP refill with long-term approval, paid in the bank (two polls). */
    private fun refillBySbpWithApproval() = runBlocking {
        val id = server.createPayment(phone, null, "refill", "500", "sbp_wallet_refill")
        TestSdk.init(server.port(), id)
        val payments = PaymentSummaryComponent.getOrCreate(id).paymentRepository
        payments.initSdk()
        payments.startPocket(channel = "SBP", senderBankId = "100000000004", isLongTermPaymentApproved = true)
        val actions = PaymentActionsComponent.getOrCreate(id).paymentActionRepository
        repeat(2) { actions.getAction() }
    }

    /** Daily limit job: the limit must lie in the server's range; it is switched on with its amount and off again. */
    @Test
    fun theDailyLimitKeepsToTheServersRange() = runBlocking {
        val service = StubWallet(server).let { it.retrofit(it.signIn(phone)) }.create(AutoRefillService::class.java)
        refillBySbpWithApproval()
        // As AutoRefillModule binds them: DisableAutoRefill reads the limits, GetAutoRefillInfo switches the limit off.
        val read = GetAutoRefillSettingsUseCase(service)
        val limits = read.execute().getOrThrow()
        assertFalse(limits.isEnabled)

        assertTrue(SetAutoRefillLimitUseCase(service).execute(Amount(limits.minLimit.amountValue - BigDecimal.ONE)).isFailure)
        val set = SetAutoRefillLimitUseCase(service).execute(Amount(BigDecimal("500"))).getOrThrow()
        assertTrue(set.isEnabled)
        assertEquals(0, BigDecimal("500").compareTo(read.execute().getOrThrow().amount!!.amountValue))
        assertFalse(GetAutoRefillLimitUseCase(service).execute().getOrThrow().isEnabled)
    }
}
