/*
 * Sealed set of extra error details; kotlinx.serialization picks the subclass from a class
 * discriminator, by default a "type" field holding the subclass's serial name.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
internal sealed class ErrorResponseData : Parcelable {

    @Parcelize
    @Serializable
    internal data class BadCredentialsErrorData(
        val captcha: String,
    ) : ErrorResponseData()

    @Parcelize
    @Serializable
    internal data class UserHasNotAcceptedOfferErrorData(
        val deviceIdentity: String,
        val phone: String,
    ) : ErrorResponseData()
}
