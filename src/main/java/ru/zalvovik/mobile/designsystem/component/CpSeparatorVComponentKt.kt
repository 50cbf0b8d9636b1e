/*
 * Opacity that both separator lines are drawn with: 10% of the border color.
 */
package ru.zalvovik.mobile.designsystem.component

internal const val SEPARATOR_ALPHA = 0.1f
