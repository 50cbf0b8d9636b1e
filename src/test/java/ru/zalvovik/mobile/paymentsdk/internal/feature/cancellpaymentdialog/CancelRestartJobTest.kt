package ru.zalvovik.mobile.paymentsdk.internal.feature.cancellpaymentdialog

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Payment
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.internal.SdkJob
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.pullout.presentation.redesign.SbpPullOutFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.sbptransfer.info.presentation.redesign.SbpTransferInfoFragment
import stubs.server.StubServer

/**
 * Cancel and restart from the app's launcher: a declined pull-out is cancelled on the server, "Retry" restarts it
 * there and shows it again, and declining it for good gives Cancelled; leaving a C2C transfer's confirmation asks
 * first and gives Cancelled. (Completing an operation with its code is the C2C case of SbpJobTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CancelRestartJobTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun aDeclinedPullOutIsCancelledThenRestarted() {
        val job = SdkJob(server, "sbp_wallet_withdrawal_c2c_pull", "withdraw")
        job.tap("Payment decline")
        job.tap("Retry")
        job.await<SbpPullOutFragment>()
        job.tap("Payment decline")
        job.tap("Reject payment")
        assertEquals(Result.Cancelled, job.finish())
        assertEquals("3000.00", server.balance(job.phone))
    }

    @Test
    fun leavingAC2cConfirmationAsksFirst() {
        server.addAccount("79005551401", "1234", "")
        val job = SdkJob(server, "sbp_wallet_withdrawal_c2c", "withdraw", config = Payment.Config(sbpC2cTransferRecipientPhoneNumber = "79005551401"))
        job.tap("Сбербанк")
        job.tap("Continue")
        job.tap("500 ₽")
        job.tap("Transfer")
        job.await<SbpTransferInfoFragment>()
        job.sdk.get().onBackPressedDispatcher.onBackPressed()
        job.tap("Yes")
        assertEquals(Result.Cancelled, job.finish())
    }
}
