/*
 * Calls the SMS and pocket endpoints through services built from the SDK's shared Retrofit
 * instance, against a stub server whose account holds 500. sendMessage comes first so that the
 * server has a code for lastSmsCode to read back. startPocketPayment is then called with a wrong
 * code, which has to throw, and then with the sent code.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.internal.TestSdk
import ru.zalvovik.mobile.paymentsdk.internal.core.network.di.CoreNetworkComponent
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ApiException
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendPaymentMessageRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SmsCodeServiceApi
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.StartPocketRequest
import ru.zalvovik.mobile.paymentsdk.internal.feature.webpayment.data.WebPaymentApiService
import stubs.server.StubServer

/**
 * SMS code job: a withdrawal asks for a code, and the pocket start is accepted only with the code
 * the customer received. Goes through the SDK's Retrofit stack and its error adapter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsCodeConfirmationTest {

    private val phone = "79001234567"
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(18080)
        server.addAccount(phone, "1234", "user@example.com")
        server.refill(phone, "500")
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun aWrongCodeIsRejectedAndTheSentCodeStartsTheWithdrawal() = runBlocking {
        val paymentId = server.createPayment(phone, null, "withdraw", "100", "sbp")
        TestSdk.init(server.port(), paymentId)
        val retrofit = CoreNetworkComponent.getOrCreate().retrofit
        val smsApi = retrofit.create(SmsCodeServiceApi::class.java)
        val webApi = retrofit.create(WebPaymentApiService::class.java)
        // Both start requests go to the SBP pocket with bank 100000000111 and differ only in the
        // code.
        fun start(code: String) = StartPocketRequest("SBP", code, null, null, recipientBankId = "100000000111")

        smsApi.sendMessage(paymentId, SendPaymentMessageRequest(pocketCode = null))
        val code = server.lastSmsCode(phone)
        // Any value other than the sent code will do: 0000, or 1111 when the sent code is itself
        // 0000.
        val wrongCode = if (code == "0000") "1111" else "0000"

        try {
            webApi.startPocketPayment(paymentId, start(wrongCode))
            fail("ApiException expected")
        } catch (e: ApiException) {
            assertEquals(ErrorCodeResponse.INCORRECT_SMS_CODE, e.errorCode)
        }
        // The rejected attempt leaves the sent code usable: the same code now starts the
        // withdrawal, and any exception here fails the test.
        webApi.startPocketPayment(paymentId, start(code))
        // Without it the block's last value would be the call's result; Unit makes runBlocking
        // return Unit, the void signature JUnit expects of a test.
        Unit
    }
}
