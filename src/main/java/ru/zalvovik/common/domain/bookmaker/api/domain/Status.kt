/*
 * Carries a status as two text forms, passable via Android Parcel and kotlinx.serialization.
 */
package ru.zalvovik.common.domain.bookmaker.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Status(val textNeutral: String, val textImperative: String) : Parcelable
