/*
 * One limit entry, decoded via kotlinx.serialization and parcelable through Parcelize; every field
 * is nullable, so consumers must handle absent text, amounts or color.
 */
package ru.zalvovik.features.cardlimits.impl.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import ru.zalvovik.model.common.ZalvovikMoney

@Parcelize
@Serializable
internal data class LimitRemote(
    val text: String?,
    val maxValue: ZalvovikMoney?,
    val currentValue: ZalvovikMoney?,
    val color: String?,
) : Parcelable
