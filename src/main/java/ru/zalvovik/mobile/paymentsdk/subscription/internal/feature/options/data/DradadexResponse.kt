package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.options.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing or empty JSON object decodes with Dradadex disabled.
 */
@Parcelize
@Serializable
internal data class DradadexResponse(
    val isDradadexEnabled: Boolean = false,
    val dradadexUrl: String? = null,
    val apiUserName: String? = null,
    val userId: String? = null,
) : Parcelable
