package ru.zalvovik.newwallet.feature.digitalcard.limits.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

/**
 * Информация о лимите
 *
 * @property text Текст лимита
 * @property maxValue Максимальное значение лимита
 * @property currentValue Текущее значение лимита
 * @property color Цвет лимита
 */
@Parcelize
data class Limit(
    @SerializedName("text") val text: String?,
    @SerializedName("maxValue") val maxValue: ZalvovikMoney?,
    @SerializedName("currentValue") val currentValue: ZalvovikMoney?,
    @SerializedName("color") val color: String?,
) : Parcelable
