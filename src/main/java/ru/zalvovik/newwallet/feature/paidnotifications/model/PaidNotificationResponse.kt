/*
 * Maps the paid notification JSON to typed fields for Gson and makes the result Parcelable. Two
 * Kotlin names differ from their JSON keys: descriptionBlock reads description and
 * paidNotificationStatus reads status. Only successMessage is nullable, and the presenter shows an
 * empty string in its place.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaidNotificationResponse(
    @SerializedName("alertInfo")
    val alertInfo: AlertInfo,
    @SerializedName("changeStatusText")
    val changeStatusText: String,
    @SerializedName("description")
    val descriptionBlock: DescriptionBlock,
    @SerializedName("notificationEnabled")
    val notificationEnabled: Boolean,
    @SerializedName("status")
    val paidNotificationStatus: PaidNotificationStatus,
    @SerializedName("statusDescription")
    val statusDescription: String,
    @SerializedName("successMessage")
    val successMessage: String?,
    @SerializedName("prolongationStatus")
    val prolongationStatus: ProlongationStatus,
) : Parcelable
