/*
 * Wraps a single auth token string, serializable with kotlinx and parcelable for Android bundles.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.signin.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
internal data class SignInResponse(
    val authToken: String,
): Parcelable
