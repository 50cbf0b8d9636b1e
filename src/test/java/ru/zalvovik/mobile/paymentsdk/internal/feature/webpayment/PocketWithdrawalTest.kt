/*
 * Calls the pocket API directly through the SDK's services, in the order the screens use, against
 * a stub server on any free port. start sets up an account with 1000, a withdraw payment of 100 in
 * the given view style and an initialised SDK, and returns the payment id. sendCode has the server
 * send an SMS code and reads it back. finalAction reads the actions at most four times, stopping
 * at the first that is not Wait.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.CompleteOperationRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.di.WebPaymentComponent
import stubs.server.StubServer

/**
 * Pocket withdrawals in the order the SDK's screens call them: an SBP C2C transfer starts without a code and
 * shows the recipient (sbpInit) before the SMS code completes its operation; a withdrawal to a mobile operator
 * needs no bank, only the phone and the SMS code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PocketWithdrawalTest {
    private val phone = "79005550411"
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    private fun start(viewStyle: String): String {
        server.addAccount(phone, "1234", "user@example.com")
        server.refill(phone, "1000")
        val id = server.createPayment(phone, null, "withdraw", "100", viewStyle)
        TestSdk.init(server.port(), id)
        runBlocking { PaymentSummaryComponent.getOrCreate(id).paymentRepository.initSdk() }
        return id
    }

    /**
     * The code is read back from the stub, so sendCode has to run before the request that carries
     * it.
     */
    private suspend fun sendCode(id: String): String {
        CoreNetworkComponent.getOrCreate().retrofit.create(SmsCodeServiceApi::class.java)
            .sendMessage(id, SendPaymentMessageRequest(pocketCode = null))
        return server.lastSmsCode(phone)
    }

    private suspend fun finalAction(id: String): PaymentAction {
        val actions = PaymentActionsComponent.getOrCreate(id).paymentActionRepository
        var action = actions.getAction()
        // An action that is still Wait after the fourth read is returned as it is and fails the
        // caller's Success check.
        repeat(3) { if (action is PaymentAction.Wait) action = actions.getAction() }
        return action
    }

    @Test
    fun anSbpTransferShowsTheRecipientBeforeTheCode() = runBlocking {
        val id = start("sbp_wallet_withdrawal_c2c")
        val api = WebPaymentComponent.getOrCreate().webPaymentApiService
        // No code yet: this style starts the transfer without one and takes the code later in
        // completeOperation; pocketName carries the payer's phone.
        api.startPocketPayment(id, StartPocketRequest("SBP", null, null, null, recipientBankId = "100000000004", pocketName = phone))

        // The first action must be SbpInit, which holds the operation id needed to complete the
        // transfer and a non-blank recipient name.
        val init = PaymentActionsComponent.getOrCreate(id).paymentActionRepository.getAction()
        assertTrue(init.toString(), init is PaymentAction.SbpInit)
        assertTrue((init as PaymentAction.SbpInit).recipientName!!.isNotBlank())

        // The code is sent only now, after the recipient is known, and it completes the operation
        // that SbpInit named.
        api.completeOperation(init.operationId, CompleteOperationRequest(sendCode(id), null))
        assertTrue(finalAction(id) is PaymentAction.Success)
        // compareTo ignores scale, so 900.00 matches 900: the 1000 refilled less the 100
        // withdrawn.
        assertEquals(0, java.math.BigDecimal(server.balance(phone)).compareTo(java.math.BigDecimal("900")))
    }

    @Test
    fun aWithdrawalToAPhoneNeedsNoBank() = runBlocking {
        val id = start("mobile_input")
        val api = WebPaymentComponent.getOrCreate().webPaymentApiService
        // Here the code goes into the start request itself, pocketCode carries the receiving
        // phone, and no recipientBankId is set.
        api.startPocketPayment(id, StartPocketRequest("mts", sendCode(id), null, null, pocketCode = "79005550412"))

        assertTrue(finalAction(id) is PaymentAction.Success)
        assertEquals(0, java.math.BigDecimal(server.balance(phone)).compareTo(java.math.BigDecimal("900")))
    }
}
