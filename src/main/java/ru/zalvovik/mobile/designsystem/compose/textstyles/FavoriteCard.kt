/*
 * Provides the two 12sp favorite card styles, a title and a sum. Their letter spacing is given in
 * em, so it scales with the font size instead of staying a fixed sp offset.
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

val CpFavoriteCardTitle: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = (-0.01).em,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * The line height equals the 12sp font size, a ratio of 1.0. Tracking of -0.02em works out to
 * -0.24sp at 12sp, twice the title's -0.01em, which is -0.12sp.
 */
val CpFavoriteCardSum: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        lineHeight = 12.sp,
        letterSpacing = (-0.02).em,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
