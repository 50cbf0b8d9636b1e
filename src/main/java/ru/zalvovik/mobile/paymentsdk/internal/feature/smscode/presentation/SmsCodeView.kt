/*
 * View contract for the SMS code screen. Beyond rendering states and emitting intents, it takes
 * back presses, the interrupt-payment result code, intercepted SMS text and codes from push.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation

import com.dravotra.mvi.BaseView
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.domain.SmsCodeStore

internal interface SmsCodeView : BaseView<SmsCodeStore.State, SmsCodeStore.Intent> {

    fun onBackPressed()

    fun onInterruptPaymentResult(resultCode: Int)

    fun onSmsIntercepted(message: String)

    fun onOtpFromPushIntercepted(otp: String)

    fun onOtpFromPushInsertConfirmed(otp: String)
}
