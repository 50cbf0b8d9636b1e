package ru.zalvovik.core.ui.utils

import androidx.compose.ui.text.SpanStyle

/**
 * Данные, требуемые для форматирования текста.
 *
 * @constructor
 * @param clickablePart кликабельная часть текста.
 * @param spanStyle стиль нажатия.
 * @param onClick функция, которая будет вызываться при нажатии на текст.
 */
data class ClickablePartData(
    val clickablePart: String,
    val spanStyle: SpanStyle,
    val onClick: () -> Unit,
)
