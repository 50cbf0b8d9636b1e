/*
 * One aggregation slice as data, with its color, share ratio, money sum, title and selection
 * metadata, serializable by kotlinx.serialization and parcelable for Android bundles.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.zalvovik.newwallet.domain.model.api.ZalvovikMoney

@Serializable
@Parcelize
data class Aggregation(
    val color: String,
    val ratio: Double,
    val selectionMetadata: SelectionMetadata,
    val sum: ZalvovikMoney,
    val title: String,
) : Parcelable
