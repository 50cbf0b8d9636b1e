/*
 * Serializable pair of status texts, one neutral and one imperative; both fields are required when
 * decoding.
 */
package ru.zalvovik.common.domain.bookmaker.impl.data

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
internal data class StatusApi(
    val textNeutral: String,
    val textImperative: String
)
