/*
 * Blur requires Android 12 (API 31); variation fonts always report true.
 */
package ru.zalvovik.mobile.designsystem.compose.utils

import android.os.Build

internal fun supportsBlur(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
internal fun supportsVariationFonts(): Boolean = true
