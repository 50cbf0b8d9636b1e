package ru.zalvovik.features.paymenttransfer.impl.domain.usecase

import android.app.Application
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.featuretoggle.api.FeatureToggleChecker
import ru.zalvovik.common.testing.StubWallet
import ru.zalvovik.core.network.api.model.ApiException
import ru.zalvovik.features.autorefill.impl.data.service.AutoRefillService
import ru.zalvovik.features.autorefill.impl.domain.usecase.GetAutoRefillInfoUseCase
import ru.zalvovik.features.autorefill.impl.usecase.AutoRefillInfoUseCaseImpl
import ru.zalvovik.features.paymenttransfer.api.TransferType
import ru.zalvovik.features.paymenttransfer.impl.di.TransferServiceFactory
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.data.NewCardRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.cards.di.CardsDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import stubs.server.StubServer

/**
 * Transfer job (wallet withdrawal): the screen's channels come from the server, a withdrawal whose
 * amount and fee exceed the balance is refused, and the payment id of one that fits is paid by the
 * payment SDK, which takes the amount and the channel's fee from the wallet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetPaymentIdUseCaseImplTest {
    private val phone = "79005550951"
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aWithdrawalToACardIsPaidUpToTheBalance() = runBlocking {
        val retrofit = StubWallet(server).let { it.retrofit(it.signIn(phone)) }
        server.refill(phone, "1000")
        // As WalletComponents wires them; the auto-refill toggles are off (plain channel rows).
        val api = TransferServiceFactory.provideTransferService(retrofit)
        val autoRefill = retrofit.create(AutoRefillService::class.java)
        val channels = PaymentChannelsUseCaseImpl(
            api, FeatureToggleChecker { false }, GetAutoRefillInfoUseCase(autoRefill), AutoRefillInfoUseCaseImpl(autoRefill),
        ).execute(TransferType.WalletWithdrawal).getOrThrow()
        assertTrue(channels.toString(), channels.any { it.channelName == "CARD" })

        val getPaymentId = GetPaymentIdUseCaseImpl(api)
        // 980 ₽ plus the card fee (1.5%, at least 50 ₽) is more than the 1000 ₽ in the wallet.
        val refused = getPaymentId.execute(TransferType.WalletWithdrawal, "980", "CARD").exceptionOrNull() as ApiException
        assertEquals("Недостаточно средств", refused.apiErrorCode.description)
        val id = getPaymentId.execute(TransferType.WalletWithdrawal, "300", "CARD").getOrThrow()

        TestSdk.init(server.port(), id)
        val payments = PaymentSummaryComponent.getOrCreate(id).paymentRepository
        payments.initSdk()
        CardsDataComponent.getOrCreate().cardApiService.newCardPayment(
            id, NewCardRequest("CARD", "4111111111111111", null, null, 12, 40, rememberPocket = false, dradadexTid = null),
        )
        val actions = withTimeout(20_000) {
            PaymentActionsComponent.getOrCreate(id).actionsObservable.observeActions(payments.getSummary()).toList().map { it.action }
        }
        assertTrue(actions.toString(), actions.last() is PaymentAction.Success)
        assertEquals("650.00", server.balance(phone))
    }
}
