/*
 * Parcelable display info for a category, with non-null type, name and icon URL.
 */
package ru.zalvovik.features.goods.list.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoodCategoryInfo(
    val type: GoodCategoryType,
    val name: String,
    val iconUrl: String
) : Parcelable
