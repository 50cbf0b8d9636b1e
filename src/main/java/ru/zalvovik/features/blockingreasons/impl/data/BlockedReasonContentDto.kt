package ru.zalvovik.features.blockingreasons.impl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Модель контента с описанием причины блокировки.
 *
 * @property title Заголовок.
 * @property blocks Блоки с контентом.
 * */
@Serializable
@Parcelize
internal data class BlockedReasonContentDto(
    val title: String? = null,
    val blocks: List<BlockedReasonContentItemDto>? = null,
): Parcelable
