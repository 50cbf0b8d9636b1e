package ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.internal.SdkJob
import ru.zalvovik.mobile.paymentsdk.internal.feature.emailconfirmation.success.presentation.EmailConfirmationSuccessFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.sbp.selectbank.presentation.redesign.SelectBankForSbpFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.redesign.SmsCodeFragment
import stubs.server.StubServer

/**
 * E-mail confirmation from the app's launcher, for a payment the server holds until the wallet's e-mail is confirmed:
 * the code mailed to the address confirms it and the payment's own form follows (here an SBP withdrawal, paid to
 * Success); another address is allowed only after the SMS code, and then its own mailed code confirms it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EmailConfirmationJobTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun theMailedCodeConfirmsTheAddressThenThePaymentGoesOn() {
        val job = SdkJob(server, "sbp", "withdraw") { server.requireEmailConfirmation(it) }
        job.tap("Confirm")
        job.await<SmsCodeFragment>()
        job.typeCode(server.lastSmsCode("user@example.com"))
        job.await<EmailConfirmationSuccessFragment>()
        job.tap("Continue")
        job.tap("Сбербанк")
        job.tap("Continue")
        job.await<SmsCodeFragment>()
        job.typeCode(server.lastSmsCode(job.phone))
        job.tap("OK")
        assertEquals(Result.Success, job.finish())
        assertEquals("1800.00", server.balance(job.phone))
    }

    @Test
    fun anotherAddressNeedsTheSmsCodeFirst() {
        val job = SdkJob(server, "sbp", "withdraw") { server.requireEmailConfirmation(it) }
        job.tapLink("another e-mail")
        job.await<SmsCodeFragment>()
        job.typeCode(server.lastSmsCode(job.phone))
        job.type("new@example.com")
        job.tap("Confirm")
        job.await<SmsCodeFragment>()
        job.typeCode(server.lastSmsCode("new@example.com"))
        job.await<EmailConfirmationSuccessFragment>()
        job.tap("Continue")
        job.await<SelectBankForSbpFragment>()
        job.close()
    }
}
