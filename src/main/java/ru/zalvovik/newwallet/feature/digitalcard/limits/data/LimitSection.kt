package ru.zalvovik.newwallet.feature.digitalcard.limits.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Секция лимитов
 *
 * @property title Заголовок секции
 * @property blocks Блоки лимитов
 */
@Parcelize
data class LimitSection(
    @SerializedName("title") val title: String,
    @SerializedName("blocks") val blocks: List<LimitBlock>,
) : Parcelable
