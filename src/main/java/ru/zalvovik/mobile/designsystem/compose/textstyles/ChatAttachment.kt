/*
 * Provides the two Medium-weight text styles for a chat attachment, a 15sp filename and a 10sp
 * meta line, each built on every read by a @Composable getter and passed through configure().
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

val CpChatAttachmentFilename: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * The 16sp line height is 1.6 times the 10sp size, looser than the filename's 20sp over 15sp,
 * about 1.33.
 */
val CpChatAttachmentMetaInfo: TextStyle
    @Composable get() = TextStyle(
        fontWeight = FontWeight.Medium,
        fontSize = 10.sp,
        lineHeight = 16.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
