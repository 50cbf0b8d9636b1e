/*
 * Serializable bookmakers list response; if the merchants key is missing, it decodes to an empty
 * list.
 */
package ru.zalvovik.common.domain.bookmaker.impl.data.model

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

@SuppressLint("UnsafeOptInUsageError")
@Serializable
internal data class BookmakersResponse(
    val merchants: List<BookmakerResponse> = emptyList(),
)
