/*
 * Holds optional brand, bank code and bank name strings, each null by default; the class is both
 * serializable and parcelable.
 */
package ru.zalvovik.mobile.core.pocket.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Bin(
    val brand: String? = null,
    val bankCode: String? = null,
    val bankName: String? = null,
) : Parcelable
