@file:JvmName("CpPhoneFormatterKt")

package ru.zalvovik.mobile.common.formatter

/**
 * Both symbols count as masked and survive filtering.
 */
internal const val BACKEND_MASK_SYMBOL = '*'

internal const val CLIENT_MASK_SYMBOL = '•'

/**
 * The slices in formatPhone cover exactly these 11 characters.
 */
internal const val RUSSIAN_PHONE_LENGTH = 11

internal val MASK_SYMBOLS = listOf(
    BACKEND_MASK_SYMBOL,
    CLIENT_MASK_SYMBOL
)
