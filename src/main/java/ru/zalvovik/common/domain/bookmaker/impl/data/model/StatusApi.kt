/*
 * Serializable payload carrying one status text in neutral and imperative wording.
 */
package ru.zalvovik.common.domain.bookmaker.impl.data.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class StatusApi(
    val textNeutral: String,
    val textImperative: String
)
