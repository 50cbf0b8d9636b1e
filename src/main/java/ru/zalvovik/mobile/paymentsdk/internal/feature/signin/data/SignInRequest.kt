/*
 * Holds a phone number, a password and an optional captcha answer, serializable with kotlinx and
 * parcelable for Android bundles.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class SignInRequest(
    val phone: String,
    val password: String,
    val captcha: String?,
) : Parcelable
