package ru.zalvovik.mobile.designsystem.compose.textstyles.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import ru.zalvovik.mobile.designsystem.R

private val cpRobotoFontFamily = FontFamily(
    Font(R.font.cp_roboto_regular, FontWeight.Normal),
    Font(R.font.cp_roboto_medium, FontWeight.Medium),
)

/**
 * Sets the design system's Roboto family on the style; the style keeps its own weight, size and
 * line height. Read-only, so the text-style getters that call it stay read-only too.
 */
@Composable
@ReadOnlyComposable
fun TextStyle.configure(): TextStyle = copy(fontFamily = cpRobotoFontFamily)
