/*
 * Supplies the title and body text styles for a message. Each getter builds a new TextStyle on
 * every read within composition and passes it through configure() with CpLineHeightStyle.
 */
package ru.zalvovik.mobile.designsystem.compose.textstyles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.zalvovik.mobile.designsystem.compose.textstyles.lineheight.CpLineHeightStyle
import ru.zalvovik.mobile.designsystem.compose.textstyles.utils.configure

/**
 * Стиль текста для заголовка сообщения
 */
public val CpNotificationMessageTitle: TextStyle
    /**
     * Uses the same 15 sp over 20 sp metrics as the message text, with SemiBold weight as the only
     * difference and no letter spacing set.
     */
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 20.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста для основного текста сообщения
 */
public val CpNotificationMessageText: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
