/*
 * Parcelable success status holding an optional deep link URL. toResult maps it to Result.Success
 * without using the URL.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.presentation

import kotlinx.parcelize.Parcelize

@Parcelize
public data class SuccessState(
    val deeplinkUrl: String?,
) : StatusParcelable() {
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "Success(deeplinkUrl=$deeplinkUrl)"
    }
}
