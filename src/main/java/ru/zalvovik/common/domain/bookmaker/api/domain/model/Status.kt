/*
 * Carries a status in neutral and imperative wording, parcelable for Android and serializable with
 * kotlinx.serialization.
 */
package ru.zalvovik.common.domain.bookmaker.api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Status(
    val textNeutral: String,
    val textImperative: String,
) : Parcelable
