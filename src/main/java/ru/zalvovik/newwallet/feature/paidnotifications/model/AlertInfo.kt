/*
 * Holds the title, message and button text of an alert; Gson reads it from JSON and Parcelable
 * lets it travel in a Bundle.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlertInfo(
    @SerializedName("title")
    val title: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("buttonText")
    val buttonText: String
): Parcelable
