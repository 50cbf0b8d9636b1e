package ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators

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
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.phoneinput.presentation.redesign.PhoneInputFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.mobileoperators.presentation.redesign.MobileFragment
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation.redesign.SmsCodeFragment
import stubs.server.StubServer

/**
 * Mobile payments from the app's launcher: topping up a phone from the wallet lists the operators with their icons, picks
 * one, takes the number and the SMS code; paying from the phone's account names its operator, starts with the customer's
 * number and succeeds once the operator has paid. Both end on the status screen, "OK" gives Success and the stub's balance moves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MobileJobTest {
    private val server = StubServer.start(18080)

    @After
    fun stop() = server.stop()

    @Test
    fun payingFromAPhoneAndToppingOneUp() {
        val icon = "GET frontend/img//mobile-operator/mts@3x.png"
        val topUp = SdkJob(server, "white_label_withdrawal_purchase", "withdraw", phone = "79005551431")
        // the operators are listed with their icons, which the SDK loads from its image server (baseImageUrl)
        awaitMain(5_000, 50) { server.requests(icon) > 0 }
        assertTrue("МТС's icon is asked for at ${icon.substringAfter(' ')}", server.requests(icon) > 0)
        topUp.tap("МТС")
        topUp.tap("Continue")
        val phoneInput = topUp.await<PhoneInputFragment>().requireView()
        topUp.type("4959005511") // a landline with a nine inside: "Continue" stays off
        assertFalse(phoneInput.findViewById<View>(R.id.mainButton)!!.isEnabled)
        topUp.type("9005551499")
        topUp.tap("Continue")
        topUp.await<SmsCodeFragment>()
        topUp.typeCode(server.lastSmsCode(topUp.phone))
        topUp.tap("OK")
        assertEquals(Result.Success, topUp.finish())
        assertEquals("1800.00", server.balance(topUp.phone))

        val fromPhone = SdkJob(server, "mobile_input", phone = "79005551430")
        fromPhone.await<MobileFragment>()
        assertTrue(fromPhone.texts().toString(), "МТС" in fromPhone.texts()) // the operator by its name
        fromPhone.type("9005551430") // "Continue" is enabled once the phone is valid
        fromPhone.tap("Continue")
        fromPhone.tap("OK")
        assertEquals(Result.Success, fromPhone.finish())
        assertEquals("4200.00", server.balance(fromPhone.phone))
    }
}
