/*
 * Parcelable description of one good, pairing its display data with an account validator.
 */
package ru.zalvovik.features.goods.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Good(
    val channel: String,
    val name: String,
    val iconUrl: String?,
    val accountLabel: String?,
    val accountValidator: AccountValidator,
) : Parcelable
