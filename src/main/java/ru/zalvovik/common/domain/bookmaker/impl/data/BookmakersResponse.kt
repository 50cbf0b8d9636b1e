package ru.zalvovik.common.domain.bookmaker.impl.data

import android.annotation.SuppressLint
import kotlinx.serialization.Serializable

/**
 * Ответ от списка мерчантов
 */
@SuppressLint("UnsafeOptInUsageError")
@Serializable
internal data class BookmakersResponse(
    val merchants: List<BookmakerResponse> = emptyList()
)
