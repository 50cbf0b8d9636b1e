/*
 * Enum whose two constants, LEADING and TRAILING, tell icon positions apart.
 */
package ru.zalvovik.mobile.designsystem.compose.components.input

enum class IconType {
    LEADING, TRAILING
}
