/*
 * Provides six heading text styles, ranked by font size from 22 sp (XL) down to 12 sp (XXS). Each
 * is a getter-only top-level property. Its body calls the TextStyle constructor with a fixed size,
 * weight and line height, attaches the shared CpLineHeightStyle and returns the result of
 * configure(). Every read therefore builds a style anew rather than returning a stored one. The
 * @Composable and @ReadOnlyComposable pair means these can only be read inside composition.
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

/**
 * Стиль текста для заголовка "XL"
 */
public val CpHeadingXl: TextStyle
    /**
     * A 28 sp line height over a 22 sp font gives a ratio of about 1.27; among the headings, only
     * XL and XXS set the negative 0.2 sp tracking.
     */
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 22.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 28.sp,
        letterSpacing = (-0.2).sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста для заголовка "LG"
 */
public val CpHeadingLg: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 26 .sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста для заголовка "MD"
 */
public val CpHeadingMd: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 20 .sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста для заголовка "SM"
 */
public val CpHeadingSm: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18 .sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста для заголовка "XS"
 */
public val CpHeadingXs: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18 .sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста для заголовка "XXS"
 */
public val CpHeadingXxs: TextStyle
    /**
     * Like MD, this uses SemiBold, while the other four headings are Bold.
     */
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 16 .sp,
        letterSpacing = (-0.2).sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
