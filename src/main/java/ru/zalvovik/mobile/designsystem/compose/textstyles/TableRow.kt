/*
 * Gives the label and value styles for a table row, each built on every read within composition
 * and passed through configure() with CpLineHeightStyle.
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
 * Стиль текста название строки в таблице
 */
public val CpTableRowLabel: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = (-0.2).sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста значение в строке таблице
 */
public val CpTableRowValue: TextStyle
    /**
     * The value style repeats the label's 15 sp size, Normal weight, 20 sp line height and -0.2 sp
     * tracking; they are separate getters, so either can change without affecting the other.
     */
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = (-0.2).sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
