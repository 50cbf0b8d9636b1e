/*
 * Display model of a notification: the history fields with sentAt as an OffsetDateTime, plus an
 * isNew flag. Its serialized keys match the history response.
 */
package ru.zalvovik.newwallet.feature.notifications.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime

@Parcelize
data class NotificationItem(
    @SerializedName("title")
    val title: String?,

    @SerializedName("message")
    val message: String,

    @SerializedName("messageId")
    val messageId: String,

    @SerializedName("iconUrl")
    val iconUrl: String,

    @SerializedName("sentAt")
    val sentAt: OffsetDateTime,

    @SerializedName("isNew")
    val isNew: Boolean,
) : Parcelable
