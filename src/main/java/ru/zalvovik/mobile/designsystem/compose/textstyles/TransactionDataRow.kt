/*
 * Text styles for the parts of a transaction row: title, subtitle, cashback note and sum. All of
 * them share the centered, trimmed line height style and go through configure(). Only the sum uses
 * Medium weight, and only the title and cashback are tightened with negative letter spacing.
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

/**
 * Letter spacing in em scales with font size, so -0.2em at 16sp gives -3.2sp between letters.
 */
public val CpTransactionDataRowTransactionTitle: TextStyle
    @Composable get() = TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.sp,
        lineHeightStyle = CpLineHeightStyle,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.2).em,
    ).configure()

public val CpTransactionDataRowTransactionSubtitle: TextStyle
    @Composable get() = TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        lineHeightStyle = CpLineHeightStyle,
        fontWeight = FontWeight.Normal,
    ).configure()

/**
 * At 11sp the same -0.2em gives -2.2sp, and the 12sp line adds only 1sp of leading, 0.5sp on each
 * side.
 */
public val CpTransactionDataRowTransactionCashback: TextStyle
    @Composable get() = TextStyle(
        fontSize = 11.sp,
        lineHeight = 12.sp,
        lineHeightStyle = CpLineHeightStyle,
        fontWeight = FontWeight.Normal,
        letterSpacing = (-0.2).em,
    ).configure()

public val CpTransactionDataRowTransactionSum: TextStyle
    @Composable get() = TextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        lineHeightStyle = CpLineHeightStyle,
        fontWeight = FontWeight.Medium,
    ).configure()
