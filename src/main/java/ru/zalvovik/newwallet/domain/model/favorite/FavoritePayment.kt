/*
 * Favorite payment entry that is read from JSON by the listed field names and passed between
 * Android components as a Parcelable; @Keep stops code shrinking from removing or renaming the
 * class.
 */
package ru.zalvovik.newwallet.domain.model.favorite

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

@Keep
@Parcelize
data class FavoritePayment(
    @SerializedName("name") val name: String,
    @SerializedName("channel") val channel: String,
    @SerializedName("logo") val logo: String,
    @SerializedName("amount") val amount: ZalvovikMoney
) : Parcelable
