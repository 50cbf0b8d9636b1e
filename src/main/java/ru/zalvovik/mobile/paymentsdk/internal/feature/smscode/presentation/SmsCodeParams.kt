/*
 * Parcelable arguments for the SMS code screen: the flow case, the phone number and the
 * SendMessageResponse it starts from.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.zalvovik.mobile.paymentsdk.internal.feature.smscode.data.SendMessageResponse

@Parcelize
internal data class SmsCodeParams(val case: SmsCodeCase, val phone: String, val sendMessageResponse: SendMessageResponse): Parcelable
