/*
 * Carries the Group-IB settings for serialization and Parcel transfer, and isEnabledGroupIB
 * defaults to null so a missing flag stays distinct from false.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.options.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class GroupIbResponse(
    val isEnabledGroupIB: Boolean? = null,
    val userCode: String?,
) : Parcelable
