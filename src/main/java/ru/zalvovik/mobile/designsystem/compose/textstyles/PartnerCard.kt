/*
 * Provides the title and subtitle styles for a partner card; each read inside composition builds a
 * new TextStyle with CpLineHeightStyle and returns it through configure().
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
 * Стиль текста для типографики подзаголовка партнерской карты
 */
public val CpPartnerCardSubtitle: TextStyle
    /**
     * The subtitle is declared before the title but is the smaller of the two: 14 sp over a 16 sp
     * line height at Normal weight, against 16 sp over 20 sp at Medium.
     */
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 16.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста для типографики заголовка партнерской карты
 */
public val CpPartnerCardTitle: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 20 .sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
