/*
 * Defines the three styles used for a text input: regular entered text, large entered text and the
 * field label. Each is built on every read in composition and passed through configure() with the
 * shared CpLineHeightStyle.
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
 * Стиль текста в текстовом вводе
 */
public val CpInputText: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20 .sp,
        letterSpacing = (-0.2).sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста в текстовом вводе крупного размера
 */
public val CpInputTextLg: TextStyle
    /**
     * The large variant scales up the regular one, 20 sp over a 24 sp line height against 16 sp
     * over 20 sp, and sets no letter spacing, where the regular one uses -0.2 sp.
     */
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24 .sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста лейбла текстового ввода
 */
public val CpInputLabel: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
