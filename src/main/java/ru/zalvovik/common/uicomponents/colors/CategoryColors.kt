package ru.zalvovik.common.uicomponents.colors

import androidx.compose.ui.graphics.Color

/** Icon tints of the goods categories (goods list and purchase screens). */
object CategoryColors {
    val mobile = Color(0xFF2FB36F)
    val internet = Color(0xFF3D7EF0)
    val tv = Color(0xFFF08A24)
    val game = Color(0xFF8E5BE8)
}
