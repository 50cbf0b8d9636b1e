/*
 * Supplies the text style for the chat message input field: Medium weight, 15sp on a 20sp line,
 * with CpLineHeightStyle, rebuilt on each read by a @Composable getter and passed through
 * configure().
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

val CpChatMessageInputText: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
