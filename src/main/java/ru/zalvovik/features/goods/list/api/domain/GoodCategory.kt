/*
 * Pairs a category's display info with the list of goods it holds.
 */
package ru.zalvovik.features.goods.list.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodCategory(
    val goodCategoryInfo: GoodCategoryInfo,
    val goods: List<Good>
) : Parcelable
