/*
 * Chooses the spinner's colour scheme: accent or inverted.
 */
package ru.zalvovik.mobile.designsystem.compose.components.spinner

enum class CpSpinnerColorStyle {
    ACCENT,

    // Инвертированный цвет
    INVERSE
}
