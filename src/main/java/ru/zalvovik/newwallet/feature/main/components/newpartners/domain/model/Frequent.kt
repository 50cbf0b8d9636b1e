/*
 * Models an entry that Gson reads from the JSON keys name, channel, logo and amount.
 */
package ru.zalvovik.newwallet.feature.main.components.newpartners.domain.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

@Parcelize
@Keep
data class Frequent(
    @SerializedName("name")
    val name: String,
    @SerializedName("channel")
    val channel: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("amount")
    val amount: ZalvovikMoney
) : Parcelable
