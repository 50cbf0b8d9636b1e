/*
 * Parcelable arguments for PIN setup: phone, email, offer consent and access token. Only phone is
 * required.
 */
package ru.zalvovik.features.aida.setuppin.api.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SetupPinCodeParams(
    val phone: String,
    val email: String = "",
    val isAdultAndAcceptedOffer: Boolean = false,
    val accessTokenAidaV2: String = ""
) : Parcelable
