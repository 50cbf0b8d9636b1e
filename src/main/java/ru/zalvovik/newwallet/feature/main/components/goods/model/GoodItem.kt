/*
 * Wraps a domain Good with a display title and logo string, made Parcelable by @Parcelize.
 */
package ru.zalvovik.newwallet.feature.main.components.goods.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.zalvovik.features.goods.list.api.domain.Good

@Parcelize
data class GoodItem(
    val title: String,
    val logo: String,
    val item: Good
): Parcelable
