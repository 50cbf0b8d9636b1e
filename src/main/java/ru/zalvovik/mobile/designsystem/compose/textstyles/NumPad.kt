/*
 * Gives the styles for numpad digits and for text on numpad buttons, each created on every read
 * within composition and finished through configure().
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
 * Стиль текста для цифр нумпада
 */
public val CpNumPadDigit: TextStyle
    /**
     * The line height equals the font size at 40 sp, a ratio of 1.0, so no leading is added beyond
     * the font size itself.
     */
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 40.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 40.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста для текста внутри кнопок нумпада
 */
public val CpNumPadText: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 24.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
