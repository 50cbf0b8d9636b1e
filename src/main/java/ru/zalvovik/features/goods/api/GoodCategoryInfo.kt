/*
 * Parcelable header data for a category; unlike Good, its icon URL is required.
 */
package ru.zalvovik.features.goods.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodCategoryInfo(
    val type: GoodCategoryType,
    val name: String,
    val iconUrl: String
): Parcelable
