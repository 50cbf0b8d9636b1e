/*
 * Gson-mapped notification history entry with sentAt kept as raw text. Only title is declared
 * nullable.
 */
package ru.zalvovik.newwallet.feature.notifications.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelable, so entries can be passed through a Bundle.
 */
@Parcelize
data class NotificationHistoryResponse(
    @SerializedName("title")
    val title: String?,

    @SerializedName("message")
    val message: String,

    @SerializedName("messageId")
    val messageId: String,

    @SerializedName("iconUrl")
    val iconUrl: String,

    @SerializedName("sentAt")
    val sentAt: String,
) : Parcelable
