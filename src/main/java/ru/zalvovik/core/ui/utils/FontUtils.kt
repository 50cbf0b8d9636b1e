@file:JvmName("FontUtilsKt")

package ru.zalvovik.core.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import ru.zalvovik.core.ui.FontRes

/**
 * Reads no composition locals; a new font family is built on every call. Only the font family of
 * the copy is replaced.
 */
@Composable
fun applyRobotoFont(textStyle: TextStyle): TextStyle {
    val settings = FontVariation.Settings(FontVariation.weight(FontWeight.Normal.weight))
    return textStyle.copy(fontFamily = FontFamily(Font(FontRes.roboto_variation, variationSettings = settings)))
}
