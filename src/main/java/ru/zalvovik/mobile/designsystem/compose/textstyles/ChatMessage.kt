/*
 * Groups the text styles for a chat message: body text, time, a quoted block with its author, and
 * an inline button title. All of them use CpLineHeightStyle and are built on each read by
 * @Composable getters that return the result of configure().
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

val CpChatMessageText: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Same 10sp size and 16sp line height as CpChatAttachmentMetaInfo, but defined separately, so
 * editing one leaves the other as it is.
 */
val CpChatMessageTime: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 10.sp,
        lineHeight = 16.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

val CpChatMessageQuoteText: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 13.sp,
        lineHeight = 16.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Differs from CpChatMessageQuoteText only in its SemiBold weight, so the quoted author stands out
 * over the same 13sp/16sp metrics.
 */
val CpChatMessageQuoteUser: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.SemiBold,
        fontSize = 13.sp,
        lineHeight = 16.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Its values match CpChatMessageText exactly; the two are separate getters, so changing one does
 * not change the other.
 */
val CpChatMessageButtonTitle: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
