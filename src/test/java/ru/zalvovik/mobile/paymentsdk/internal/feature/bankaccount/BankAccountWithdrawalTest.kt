package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount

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
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.BankAccountInfoRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.CheckMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.data.NewBankAccountWithdrawRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.di.BankAccountDataComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.domain.BankAccountValidator
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import stubs.server.StubServer

/**
 * Bank-account withdrawal job, in the order the screens make the calls: the account number is
 * checked against the BIK's control digits, the BIK and the account are looked up, an SMS code is
 * sent and checked, and then the withdrawal starts without asking for a code again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankAccountWithdrawalTest {
    private val phone = "79005550404"
    private val bik = "044525225"
    private val account = "40817810000000001234"
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun aCheckedCodeStartsTheWithdrawalToTheAccount() = runBlocking {
        val validator = BankAccountValidator()
        assertTrue(validator.isAccountNumberValid(bik, account))
        assertFalse(validator.isAccountNumberValid(bik, account.replaceRange(8, 9, "1")))

        server.addAccount(phone, "1234", "user@example.com")
        server.refill(phone, "500")
        val id = server.createPayment(phone, null, "withdraw", "100", "bank_account")
        TestSdk.init(server.port(), id)
        PaymentSummaryComponent.getOrCreate(id).paymentRepository.initSdk()
        val api = BankAccountDataComponent.getOrCreate().bankAccountApiService

        api.bik(id, bik)
        val info = api.getBankAccountInfo(id, BankAccountInfoRequest(bik, account, null)).responseData
        assertEquals(account, info.recipientAccount)
        CoreNetworkComponent.getOrCreate().retrofit.create(SmsCodeServiceApi::class.java)
            .sendMessage(id, SendPaymentMessageRequest(pocketCode = null))
        api.checkMessage(id, CheckMessageRequest(server.lastSmsCode(phone)))
        api.newBankAccountPayment(id, NewBankAccountWithdrawRequest("BANK_ACCOUNT", account, bik, null, false, null))

        val action = PaymentActionsComponent.getOrCreate(id).paymentActionRepository.getAction()
        assertTrue(action.toString(), action is PaymentAction.Wait)
    }
}
