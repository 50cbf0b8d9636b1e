@file:JvmName("ColorUtils2")

package ru.zalvovik.core.ui.utils

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils

// True when the colour's luminance is below one half; a luminance of exactly 0.5 counts as light.
fun isDark(color: Color): Boolean = ColorUtils.calculateLuminance(color.toArgb()) < 0.5
