/*
 * Defines the design system's Compose text styles as top-level constants, grouped by use: heading,
 * body, data row, button, notification, top app bar and input. Most share one private
 * LineHeightStyle that centers glyphs in the line and trims nothing. The five without it
 * (CpHeadingXxs, CpDataRowSubtitle, CpDataRowLabel, CpInputLabel, CpInputLg) keep Compose's
 * default placement. No style sets a color, and most set no font family, so those values come from
 * whatever the style is merged with.
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em

// ====================== Heading ======================

private val lineHeightStyleAlignmentCenter =
    LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)

/**
 * The 6sp gap between lineHeight 28 and fontSize 22 is split 3sp above and 3sp below. Trim.None
 * keeps that space on the first and last lines too. Letter spacing of -0.01em gives -0.22sp at
 * 22sp.
 */
val CpHeadingXl = TextStyle(
    fontSize = 22.sp,
    lineHeight = 28.sp,
    letterSpacing = (-0.01).em,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

/**
 * Holds the same values as CpBodyLg, but the two are separate objects, so either can change alone.
 */
val CpHeadingLg = TextStyle(
    fontSize = 20.sp,
    lineHeight = 26.sp,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

val CpHeadingMd = TextStyle(
    fontSize = 16.sp,
    lineHeight = 20.sp,
    fontWeight = FontWeight.Bold,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

val CpHeadingSm = TextStyle(
    fontSize = 14.sp,
    lineHeight = 18.sp,
    fontWeight = FontWeight.Bold,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

/**
 * At 12sp, -0.02em comes to -0.24sp. With no lineHeightStyle, the 4sp of extra line height is
 * placed by Compose's default.
 */
val CpHeadingXxs = TextStyle(
    fontSize = 12.sp,
    lineHeight = 16.sp,
    fontWeight = FontWeight.Bold,
    letterSpacing = (-0.02).em,
)

// ====================== Body ======================

val CpBodyXl = TextStyle(
    fontSize = 22.sp,
    lineHeight = 28.sp,
    letterSpacing = (-0.01).em,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

val CpBodyLg = TextStyle(
    fontSize = 20.sp,
    lineHeight = 26.sp,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

/**
 * The 8sp of extra line height becomes 4sp above and 4sp below.
 */
val CpBodyMd = TextStyle(
    fontSize = 16.sp,
    lineHeight = 24.sp,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

/**
 * The 7sp of extra height is split evenly, 3.5sp per side.
 */
val CpBodySm = TextStyle(
    fontSize = 15.sp,
    lineHeight = 22.sp,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

val CpBodyXs = TextStyle(
    fontSize = 13.sp,
    lineHeight = 18.sp,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

val CpBodyXxs = TextStyle(
    fontSize = 12.sp,
    lineHeight = 16.sp,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

// ====================== Data Row ======================

val CpDataRowTitle = TextStyle(
    fontSize = 16.sp,
    lineHeight = 20.sp,
    letterSpacing = (-0.01).em,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

/**
 * Differs from CpDataRowTitle only by its SansSerif family and Medium weight.
 */
val CpDataRowTitleEmphasized = TextStyle(
    fontSize = 16.sp,
    lineHeight = 20.sp,
    fontFamily = FontFamily.SansSerif,
    fontWeight = FontWeight.Medium,
    letterSpacing = (-0.01).em,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

val CpDataRowValue = TextStyle(
    fontSize = 16.sp,
    lineHeight = 20.sp,
    letterSpacing = (-0.01).em,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

/**
 * Holds the same values as CpDataRowLabel and CpInputLabel.
 */
val CpDataRowSubtitle = TextStyle(
    fontSize = 14.sp,
    lineHeight = 16.sp,
)

val CpDataRowLabel = TextStyle(
    fontSize = 14.sp,
    lineHeight = 16.sp,
)

// ====================== Button ======================

val CpButtonTitle = TextStyle(
    fontSize = 16.sp,
    lineHeight = 24.sp,
    letterSpacing = (-0.01).em,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

// ====================== Notification ======================

val CpNotificationTitle = TextStyle(
    fontSize = 15.sp,
    lineHeight = 20.sp,
    fontFamily = FontFamily.SansSerif,
    fontWeight = FontWeight.Medium,
    letterSpacing = (-0.01).em,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

/**
 * Matches CpNotificationTitle except that it sets no family or weight.
 */
val CpNotificationDescription = TextStyle(
    fontSize = 15.sp,
    lineHeight = 20.sp,
    letterSpacing = (-0.01).em,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

// ====================== Top App Bar ======================

val CpTopAppBarTitleSm = TextStyle(
    fontSize = 22.sp,
    lineHeight = 28.sp,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

/**
 * The 8sp of extra height gives 4sp above and 4sp below.
 */
val CpTopAppBarTitleMd = TextStyle(
    fontSize = 24.sp,
    lineHeight = 32.sp,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)

// ====================== Input ======================

val CpInputLabel = TextStyle(
    fontSize = 14.sp,
    lineHeight = 16.sp,
)

val CpInputLg = TextStyle(
    fontSize = 20.sp,
    lineHeight = 24.sp,
)

/**
 * Holds the same values as CpDataRowValue and CpDataRowTitle.
 */
val CpInputText = TextStyle(
    fontSize = 16.sp,
    lineHeight = 20.sp,
    letterSpacing = (-0.01).em,
    lineHeightStyle = lineHeightStyleAlignmentCenter,
)
