/*
 * Fixed spacing scale in dp, from 4 to 36. CpSpaceXxs is also the corner radius of the clickable
 * text hint.
 */
package ru.zalvovik.mobile.designsystem.compose.dimen

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

public val CpSpaceXxs: Dp = 4.dp
public val CpSpaceXs: Dp = 8.dp
public val CpSpaceSm: Dp = 12.dp
public val CpSpaceMd: Dp = 16.dp
public val CpSpaceLg: Dp = 20.dp
public val CpSpaceXl: Dp = 24.dp
public val CpSpaceXxl: Dp = 36.dp
