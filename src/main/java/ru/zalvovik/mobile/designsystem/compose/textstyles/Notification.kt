/*
 * Holds the title and body styles for a notification, each built on every read in composition and
 * finished by configure().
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
 * Стиль текста для заголовка уведомления
 */
public val CpNotificationTitle: TextStyle
    /**
     * Title and description share a 15 sp size, a 20 sp line height and -0.2 sp tracking, and
     * differ only in weight, Medium here against Normal; they are separate getters, so a metric
     * changed in one does not change the other.
     */
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Medium,
        lineHeight = 20.sp,
        letterSpacing = (-0.2).sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()

/**
 * Стиль текста для основного текста уведомления
 */
public val CpNotificationDescription: TextStyle
    @Composable
    @ReadOnlyComposable
    get() = TextStyle(
        fontSize = 15.sp,
        fontWeight = FontWeight.Normal,
        lineHeight = 20.sp,
        letterSpacing = (-0.2).sp,
        lineHeightStyle = CpLineHeightStyle
    ).configure()
