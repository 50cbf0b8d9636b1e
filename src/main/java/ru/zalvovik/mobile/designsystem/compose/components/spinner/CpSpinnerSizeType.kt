/*
 * Lists the spinner sizes; each one selects one icon vector.
 */
package ru.zalvovik.mobile.designsystem.compose.components.spinner

enum class CpSpinnerSizeType {
    SMALL,
    MEDIUM,
    LARGE,
}
