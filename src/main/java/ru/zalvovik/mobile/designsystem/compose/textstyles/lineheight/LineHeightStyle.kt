package ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight

import androidx.compose.ui.text.style.LineHeightStyle

/**
 * Line height style shared by the component text styles.
 */
public val CpLineHeightStyle: LineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Center,
    trim = LineHeightStyle.Trim.Both,
)

/**
 * Line height style for buttons.
 */
public val CpButtonLineHeightStyle: LineHeightStyle = LineHeightStyle(
    alignment = LineHeightStyle.Alignment.Top,
    trim = LineHeightStyle.Trim.Both,
)
