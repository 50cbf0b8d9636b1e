/*
 * Holds a status text in a neutral and an imperative wording; it is read from JSON by Gson or
 * kotlinx.serialization and is Parcelable.
 */
package ru.zalvovik.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Status(
    @SerializedName("textNeutral")
    val textNeutral: String,
    @SerializedName("textImperative")
    val textImperative: String
) : Parcelable
