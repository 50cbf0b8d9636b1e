/*
 * Tests the payment client factory under Robolectric, both with no service to bind and with
 * FakeMirPayBinder registered as the app's service. It also tests the error mapper and the result
 * parser on their own. Client creation waits on a service binding whose callbacks arrive on the
 * main looper, so runWithMainLooper runs the call on an IO thread while the test thread pumps the
 * looper. The fake records each request, which lets tests check that the init request carries the
 * merchant token and the next request carries the session id from the init answer.
 */
package ru.jalnovio.mirpay.sdk.api.payment

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.jaldaro.mirpaysdk.ipc.FakeMirPayBinder
import com.jaldaro.mirpaysdk.ipc.FakeMirPayBinder.Answer
import com.jaldaro.mirpaysdk.ipc.IpcResponse.ResponseError
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.jalnovio.mirpay.sdk.api.ApiErrorMapper
import ru.jalnovio.mirpay.sdk.api.MirPayError
import ru.jalnovio.mirpay.sdk.data.model.payment.MerchantToken
import ru.jalnovio.mirpay.sdk.data.model.payment.PaymentToken
import ru.zalvovik.common.testing.awaitMain

/**
 * Mir Pay payment job: the payment client under Robolectric, where no Mir Pay app answers, and
 * against a fake app service.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentClientFactoryTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** Runs the block off the main thread while the main looper delivers the binding callbacks. */
    @OptIn(DelicateCoroutinesApi::class)
    private fun <T> runWithMainLooper(block: suspend () -> T): Result<T> {
        // runCatching inside the coroutine keeps a failure as a Result value, so the deferred
        // completes normally and the test can inspect the exception.
        val deferred = GlobalScope.async(Dispatchers.IO) { runCatching { block() } }
        // Pumps the main looper on the test thread until the IO coroutine finishes, so binding
        // callbacks queued there can be delivered.
        awaitMain { deferred.isCompleted }
        // Fails clearly if waiting ended while the call was still running. Otherwise await below
        // would block.
        assertTrue("client call did not finish", deferred.isCompleted)
        // The deferred is already complete, so await returns at once.
        return runBlocking { deferred.await() }
    }

    @Test
    fun withoutMirPayAppCreatingTheClientFailsWithMirPayError() {
        // No service is registered in this test, so the binding has nothing to connect to.
        val result = runWithMainLooper { PaymentClientFactory.createClient(app, MerchantToken("merchant")) }

        assertTrue(result.exceptionOrNull() is MirPayError)
    }

    @Test
    fun appErrorsMapToTheirMirPayErrors() {
        // Returns the exception the mapper throws, or null when it returns normally.
        fun thrownBy(error: ResponseError) = runCatching { ApiErrorMapper.throwMappedError(error) }.exceptionOrNull()

        // NO_ERROR must not throw.
        assertNull(thrownBy(ResponseError.NO_ERROR))
        assertTrue(thrownBy(ResponseError.ERROR_MIRPAY_MERCHANT_TOKEN_VALIDATION_FAILED) is MirPayError.ValidationFailed)
        assertTrue(thrownBy(ResponseError.ERROR_MIRPAY_NO_AVAILABLE_PAYMENT_CARD) is MirPayError.NoAvailablePaymentCard)
        assertTrue(thrownBy(ResponseError.ERROR_MIRPAY_SETUP_NOT_COMPLETE) is MirPayError.SetupNotComplete)
    }

    @Test
    fun initializedClientSendsTheSessionWithThePaymentIntentRequest() {
        // The fake returns this intent for the payment request. The result is compared by action
        // only.
        val launch = Intent("ru.jalnovio.mirpay.PAY")
        // INIT_PAYMENT_CLIENT gets the session JSON. Every other request type gets the launch
        // intent, which the fake writes into the reply after a flag of 1.
        val binder = FakeMirPayBinder { type, _ ->
            when (type) {
                "INIT_PAYMENT_CLIENT" -> Answer(payload = """{"sessionId":"s1","walletId":"w1","deviceId":"d1"}""")
                else -> Answer(intent = launch)
            }
        }
        // Registers the fake for the component the factory binds to.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("ru.jalnovio.mirpay", "Service"), binder)

        val intent = runWithMainLooper {
            PaymentClientFactory.createClient(app, MerchantToken("merchant")).createPaymentIntent(PaymentToken("pay"))
        }.getOrThrow()

        assertEquals(launch.action, intent.action)
        // The first request's payload is JSON holding the merchant token passed to createClient.
        assertEquals("merchant", org.json.JSONObject(binder.requests[0].second).getString("merchantToken"))
        // The second request, from createPaymentIntent, carries the session id s1 from the init
        // answer as its token.
        assertEquals("s1", binder.requests[1].third)
    }

    @Test
    fun rejectedMerchantTokenFailsCreationWithValidationError() {
        // Every request gets the validation error, so creation fails on its first request.
        val binder = FakeMirPayBinder { _, _ -> Answer(error = "ERROR_MIRPAY_MERCHANT_TOKEN_VALIDATION_FAILED") }
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName("ru.jalnovio.mirpay", "Service"), binder)

        val result = runWithMainLooper { PaymentClientFactory.createClient(app, MerchantToken("merchant")) }

        assertTrue(result.exceptionOrNull() is MirPayError.ValidationFailed)
    }

    @Test
    fun blankPaymentResultCountsAsNoResult() {
        // A whitespace-only extra parses to null, as if no result were present.
        assertNull(PaymentResultParser.parse(Intent().putExtra(PaymentResultParser.EXTRA_PAYMENT_RESULT, " ")))
        assertEquals("ok", PaymentResultParser.parse(Intent().putExtra(PaymentResultParser.EXTRA_PAYMENT_RESULT, "ok"))?.value)
    }
}
