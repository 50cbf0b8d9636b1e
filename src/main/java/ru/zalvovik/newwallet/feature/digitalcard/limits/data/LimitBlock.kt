package ru.zalvovik.newwallet.feature.digitalcard.limits.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Блок лимитов
 *
 * @property title Заголовок блока
 * @property limits Лимиты в блоке
 */
@Parcelize
data class LimitBlock(
    @SerializedName("title") val title: String,
    @SerializedName("limits") val limits: List<Limit>
) : Parcelable
