/*
 * Error payloads that kotlinx.serialization can read and write and Android can pass in a Parcel;
 * each subclass holds the fields of one error case.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Being sealed, every payload subtype is known at compile time, so a when over it needs no else
 * branch.
 */
@Serializable
internal sealed class ErrorResponseData : Parcelable {

    /**
     * Holds only the captcha string.
     */
    @Serializable
    @Parcelize
    internal data class BadCredentialsErrorData(val captcha: String) : ErrorResponseData()

    /**
     * Holds the device identity and phone strings.
     */
    @Serializable
    @Parcelize
    internal data class UserHasNotAcceptedOfferErrorData(
        val deviceIdentity: String,
        val phone: String
    ) : ErrorResponseData()

}
