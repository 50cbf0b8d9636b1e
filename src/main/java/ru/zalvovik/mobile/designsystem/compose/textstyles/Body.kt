/*
 * Defines a descending scale of Medium-weight body text styles, from 22sp down to 12sp, each
 * pairing a font size with a fixed line height and CpLineHeightStyle. Every getter is @Composable,
 * so it can only be read from composable code, and it builds a new TextStyle on each read and
 * returns whatever configure() gives back for it.
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

/**
 * The only body style with letter spacing; -0.2sp is an absolute offset, so it stays -0.2sp at
 * this 22sp size rather than scaling with it.
 */
val CpBodyXl: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 22.sp,
        lineHeight = 28.sp,
        letterSpacing = (-0.2).sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

val CpBodyLg: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 20.sp,
        lineHeight = 26.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

val CpBodyMd: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

val CpBodySm: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 15.sp,
        lineHeight = 22.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

val CpBodyXs: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 13.sp,
        lineHeight = 18.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Smallest step of the scale: 16sp line height over 12sp text gives a ratio of about 1.33, against
 * about 1.27 for the 22sp/28sp style.
 */
val CpBodyXxs: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
