/*
 * Text styles for a transaction summary: a source label and title, a transaction title and
 * subtitle, and a larger sum in Medium weight. Each getter builds a new TextStyle with the shared
 * line height style and passes it through configure(). The source pair and the transaction pair
 * hold the same values but are separate getters, so a change to one pair leaves the other
 * unchanged.
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

public val CpTransactionSummarySourceLabel: TextStyle
    @Composable get() = TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        lineHeightStyle = CpLineHeightStyle,
        fontWeight = FontWeight.Normal,
    ).configure()

public val CpTransactionSummarySourceTitle: TextStyle
    @Composable get() = TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.sp,
        lineHeightStyle = CpLineHeightStyle,
        fontWeight = FontWeight.Normal,
    ).configure()

public val CpTransactionSummaryTransactionTitle: TextStyle
    @Composable get() = TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.sp,
        lineHeightStyle = CpLineHeightStyle,
        fontWeight = FontWeight.Normal,
    ).configure()

public val CpTransactionSummaryTransactionSubtitle: TextStyle
    @Composable get() = TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        lineHeightStyle = CpLineHeightStyle,
        fontWeight = FontWeight.Normal,
    ).configure()

/**
 * 20sp in a 28sp line leaves 8sp, which the Center alignment splits into 4sp above and 4sp below
 * before Trim.Both cuts the outer halves.
 */
public val CpTransactionSummaryTransactionSum: TextStyle
    @Composable get() = TextStyle(
        fontSize = 20.sp,
        lineHeight = 28.sp,
        lineHeightStyle = CpLineHeightStyle,
        fontWeight = FontWeight.Medium,
    ).configure()
