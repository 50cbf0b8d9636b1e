/*
 * One typed text piece of a description, with Gson field names and Parcelable support.
 */
package ru.zalvovik.newwallet.feature.paidnotifications.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Block(
    @SerializedName("text")
    val text: String,
    @SerializedName("type")
    val type: String
) : Parcelable
