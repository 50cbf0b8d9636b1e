package ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount

import android.app.Application
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.common.testing.awaitMain
import ru.zalvovik.mobile.paymentsdk.R
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.internal.SdkJob
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccount.presentation.redesign.BankAccountFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.bankaccountinfo.presentation.redesign.BankAccountInfoFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.paymentstatus.presentation.redesign.StatusFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.redesign.SmsCodeFragment
import stubs.server.StubServer

/**
 * Bank-account withdrawal job from the app's launcher: an account whose control digits don't match the BIC keeps
 * the button off; with the right one the BIC and the account are looked up (`info/bic`, `info/bankAccount`), the
 * details screen shows the bank, the SMS code confirms, and Success comes back to the app with the money gone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BankAccountWithdrawalTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun aCheckedAccountIsConfirmedByTheSmsCode() {
        val job = SdkJob(server, "bank_account", method = "withdraw", amount = "100")
        job.await<BankAccountFragment>()
        job.type("044525225", 0)
        job.type("40817810100000001234", 1)
        awaitMain(1_000, 50) { false }
        assertFalse(job.screen()!!.requireView().requireViewById<View>(R.id.mainButton).isEnabled)
        job.type("40817810000000001234", 1)
        job.tapView(R.id.mainButton)
        job.await<BankAccountInfoFragment>()
        assertTrue(job.texts().toString(), "Сбербанк" in job.texts())
        job.tapView(R.id.mainButton)
        job.await<SmsCodeFragment>()
        job.typeCode(server.lastSmsCode(job.phone))
        job.await<StatusFragment>()
        job.tapView(R.id.mainButton)
        assertEquals(Result.Success, job.finish())
        assertEquals("2900.00", server.balance(job.phone))
    }
}
