/*
 * Rate settings whose defaults apply when JSON omits them: 1000 and 0 for the heartbeats, 3000L
 * for HTTP pulling.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class PaymentActions(
    val serverHeartbeatRate: Int = 1000,
    val clientHeartbeatRate: Int = 0,
    val httpPullingRate: Long = 3000L
) : Parcelable
