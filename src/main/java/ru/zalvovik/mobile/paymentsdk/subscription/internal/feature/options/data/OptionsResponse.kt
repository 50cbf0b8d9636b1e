/*
 * Options payload decoded from JSON and passable as a Parcelable. Absent fields fall back to null,
 * and subscriptionActions falls back to a default PaymentActions.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class OptionsResponse(
    val merchantSites: List<String>? = null,
    val dradadex: DradadexResponse? = null,
    val subscriptionActions: PaymentActions = PaymentActions(),
    val baseImageUrl: String? = null
) : Parcelable
