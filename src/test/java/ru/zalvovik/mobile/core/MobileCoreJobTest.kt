package ru.zalvovik.mobile.core

import android.app.Application
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Payment
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.internal.SdkJob
import ru.zalvovik.mobile.paymentsdk.internal.feature.featureflag.data.DebugFeatureFlags
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.redesign.SmsCodeFragment
import stubs.server.StubServer

/**
 * The mobile core's client from the app's launcher: with the shared core switched on for the payment, its Ktor
 * client carries the same SBP withdrawal (summary, options, start, SMS code, actions over its STOMP socket) to Success;
 * on a server without the web socket the core polls the actions instead, and the payment ends the same.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobileCoreJobTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    private fun payAnSbpWithdrawal(config: Payment.Config? = null) {
        val job = SdkJob(server, "sbp", "withdraw", config = config)
        job.tap("Сбербанк")
        job.tap("Continue")
        job.await<SmsCodeFragment>()
        job.typeCode(server.lastSmsCode(job.phone))
        job.tap("OK")
        assertEquals(Result.Success, job.finish())
        assertEquals("1800.00", server.balance(job.phone))
    }

    @Test
    fun theCoresClientPaysAnSbpWithdrawal() {
        payAnSbpWithdrawal(Payment.Config(internalFlags = bundleOf(DebugFeatureFlags.FORCE_KMP to true)))
        assertTrue(server.stompActionsSent() > 0)
    }

    @Test
    fun withoutTheWebSocketTheActionsArePolled() {
        server.refuseWebSockets()
        payAnSbpWithdrawal()
        assertEquals(0, server.stompActionsSent())
    }
}
