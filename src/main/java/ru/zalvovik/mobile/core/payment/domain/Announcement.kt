/*
 * Holds one announcement decoded from JSON keys message, type and optional color, which is null
 * when absent, and can be passed through Android parcels.
 */
package ru.zalvovik.mobile.core.payment.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Announcement(
    @SerialName("message")
    val message: String,
    @SerialName("type")
    val type: String,
    @SerialName("color")
    val color: String? = null,
) : Parcelable
