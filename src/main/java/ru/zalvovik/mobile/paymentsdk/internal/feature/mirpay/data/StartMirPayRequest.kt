/*
 * Start-payment body; paymentToken is serialized under the key cryptogram, and dradadexTid may be
 * null.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.mirpay.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class StartMirPayRequest(
    @SerialName("cryptogram")
    val paymentToken : String,
    val dradadexTid  : String?,
)
