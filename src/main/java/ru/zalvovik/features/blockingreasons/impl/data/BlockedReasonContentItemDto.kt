package ru.zalvovik.features.blockingreasons.impl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Модель блока с контентом, описывающим причину блокировки.
 *
 * @property title Заголовок.
 * @property text Текст.
 * @property type Тип блока.
 * @property items Список элементов в блоке.
 * @property links Словарь ссылок.
 * */
@Serializable
@Parcelize
internal data class BlockedReasonContentItemDto(
    val title: String? = null,
    val text: String? = null,
    val type: String? = null,
    val items: List<String>? = null,
    val links: Map<String, String>? = null
): Parcelable
