package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.zalvovik.mobile.paymentsdk.internal.PaymentProviderSdkContract.Result
import ru.zalvovik.mobile.paymentsdk.internal.SdkJob
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.redesign.MobileFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.redesign.SmsCodeFragment
import stubs.server.StubServer

/**
 * Mobile payments from the app's launcher: paying from the phone's account names its operator, starts with the customer's number and
 * succeeds once the operator has paid; topping up a phone from the wallet picks the operator, takes the
 * number and the SMS code. Both end on the status screen, "OK" gives Success and the stub's balance moves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobileJobTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun payingFromAPhoneAndToppingOneUp() {
        val fromPhone = SdkJob(server, "mobile_input", phone = "79005551430")
        fromPhone.await<MobileFragment>()
        assertTrue(fromPhone.texts().toString(), "МТС" in fromPhone.texts()) // the operator by its name
        fromPhone.tap("Continue")
        fromPhone.tap("OK")
        assertEquals(Result.Success, fromPhone.finish())
        assertEquals("4200.00", server.balance(fromPhone.phone))

        val topUp = SdkJob(server, "white_label_withdrawal_purchase", "withdraw", phone = "79005551431")
        topUp.tap("МТС")
        topUp.tap("Continue")
        topUp.type("9005551499")
        topUp.tap("Continue")
        topUp.await<SmsCodeFragment>()
        topUp.typeCode(server.lastSmsCode(topUp.phone))
        topUp.tap("OK")
        assertEquals(Result.Success, topUp.finish())
        assertEquals("1800.00", server.balance(topUp.phone))
    }
}
