/*
 * Supplies the chip label style: Medium 14sp on a tight 16sp line, a ratio of about 1.14, with
 * CpLineHeightStyle; the @Composable getter builds a new TextStyle per read and returns
 * configure()'s result.
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

val CpChipLabel: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 16.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
