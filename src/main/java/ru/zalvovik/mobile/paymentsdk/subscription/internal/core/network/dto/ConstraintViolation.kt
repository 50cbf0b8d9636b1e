/*
 * Pairs a field name with its description; both keys have no default, so a reply missing either
 * fails decoding.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.network.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
internal data class ConstraintViolation(
    val field: String,
    val description: String,
) : Parcelable
