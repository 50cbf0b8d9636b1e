/*
 * Parcelable grouping of a category's info with the goods it contains.
 */
package ru.zalvovik.features.goods.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodCategory(
    val goodCategoryInfo: GoodCategoryInfo,
    val goods: List<Good>
): Parcelable
