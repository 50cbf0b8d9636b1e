/*
 * Two top app bar title styles at normal weight that differ only in size; each composable getter
 * builds a new TextStyle on every read and passes it through configure().
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

/**
 * 24sp text in a 32sp line leaves 8sp, which the Center alignment splits into 4sp above and 4sp
 * below; Trim.Both then drops the outer part on the first and last lines.
 */
public val CpTopAppBarTitleMd: TextStyle
    @Composable get() = TextStyle(
        fontSize = 24.sp,
        lineHeight = 32.sp,
        lineHeightStyle = CpLineHeightStyle,
        fontWeight = FontWeight.Normal,
    ).configure()

public val CpTopAppBarTitleSm: TextStyle
    @Composable get() = TextStyle(
        fontSize = 22.sp,
        lineHeight = 28.sp,
        lineHeightStyle = CpLineHeightStyle,
        fontWeight = FontWeight.Normal,
    ).configure()
