/*
 * Parcelable description of one good; every field has a default, so Good() gives blank strings, a
 * null URL and label, and an UNKNOWN validator.
 */
package ru.zalvovik.features.goods.list.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Good(
    val channel: String = "",
    val name: String = "",
    val iconUrl: String? = null,
    val accountLabel: String? = null,
    val accountValidator: AccountFieldType = AccountFieldType.UNKNOWN
) : Parcelable
