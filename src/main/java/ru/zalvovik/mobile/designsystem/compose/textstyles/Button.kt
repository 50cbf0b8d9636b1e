package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpButtonLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

val CpButtonTitle: TextStyle
    /**
     * This is the only style here using CpButtonLineHeightStyle instead of CpLineHeightStyle. The
     * -0.2sp tracking is absolute, not scaled with size.
     */
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = (-0.2).sp,
        lineHeightStyle = CpButtonLineHeightStyle
    ).configure()
