/*
 * Exercises the Mir Pay repository against the stub server for a payment created with the mir_pay
 * method. After initSdk, a startMirPay call made before any session must fail with
 * INVALID_PAYMENT_STATUS_FOR_OPERATION. startMirPaySession must then return non-empty payment and
 * merchant tokens. After that, startMirPay with a cryptogram is accepted, and the payment actions
 * repository reports a Wait action.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.data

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
import ru.zalvovik.mobile.paymentsdk.internal.core.network.dto.ErrorCodeResponse
import ru.zalvovik.mobile.paymentsdk.internal.core.network.error.ApiException
import ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.di.MirPayComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.di.PaymentActionsComponent
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentactions.domain.PaymentAction
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentsummary.di.PaymentSummaryComponent
import stubs.server.StubServer

/**
 * Mir Pay job, the server side (the Mir Pay app itself answers over IPC): a session gives the
 * tokens the Mir Pay app is opened with; the cryptogram it returns starts the payment, which is
 * refused without a session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MirPayRepositoryTest {
    private val server = StubServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun theCryptogramOfASessionStartsThePayment() = runBlocking {
        server.addAccount("79005550925", "1234", "user@example.com")
        val id = server.createPayment("79005550925", null, "refill", "200", "mir_pay")
        TestSdk.init(server.port(), id)
        // initSdk runs before the Mir Pay repository is used, as in the SDK's other repository
        // tests.
        PaymentSummaryComponent.getOrCreate(id).paymentRepository.initSdk()
        val mirPay = MirPayComponent.getOrCreate(id).mirPayRepository

        // The cast fails the test if startMirPay returns without throwing or throws anything other
        // than ApiException.
        val early = runCatching { mirPay.startMirPay("cryptogram") }.exceptionOrNull() as ApiException
        assertEquals(ErrorCodeResponse.INVALID_PAYMENT_STATUS_FOR_OPERATION, early.errorCode)
        val session = mirPay.startMirPaySession()
        assertTrue(session.paymentToken.isNotEmpty() && session.merchantToken.isNotEmpty())
        // No assertion here: the call only has to return without throwing once a session exists.
        mirPay.startMirPay("cryptogram-from-mir-pay")

        val action = PaymentActionsComponent.getOrCreate(id).paymentActionRepository.getAction()
        // The action's toString is the failure message, so an unexpected action is shown in the
        // report.
        assertTrue(action.toString(), action is PaymentAction.Wait)
    }
}
