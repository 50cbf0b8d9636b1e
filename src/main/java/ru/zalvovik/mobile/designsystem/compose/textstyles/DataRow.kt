/*
 * Defines the text styles for a data row: a 16sp title and a 16sp value, each in a normal and an
 * emphasized weight, plus a 14sp subtitle and label. All four 16sp styles carry -0.2sp tracking
 * and CpLineHeightStyle, while the 14sp ones set neither. Each @Composable getter builds a
 * TextStyle per read and returns configure()'s result.
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

val CpDataRowTitle: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        letterSpacing = (-0.2).sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * The title's emphasis is SemiBold, while the value's emphasis, in CpDataRowValueEmphasized, is
 * Bold.
 */
val CpDataRowTitleEmphasized: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        letterSpacing = (-0.2).sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Same values as CpDataRowTitle, kept as a separate getter, so editing one leaves the other
 * unchanged.
 */
val CpDataRowValue: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        letterSpacing = (-0.2).sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

val CpDataRowValueEmphasized: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 20.sp,
        letterSpacing = (-0.2).sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * No lineHeightStyle or letterSpacing is passed here, so the TextStyle constructor defaults for
 * both go into configure(), unlike the 16sp styles above.
 */
val CpDataRowSubtitle: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 16.sp
    ).configure()

val CpDataRowLabel: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 16.sp
    ).configure()
