@file:JvmName("DragHandleKt")

package ru.zalvovik.core.ui.compose.bottomsheet.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Draws the bottom sheet drag handle, centred in the sheet's column.
 */
@Composable
fun ColumnScope.DragHandle() {
    // Small rounded bar with a translucent theme colour
    Box(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(top = CpSpaceMd, bottom = 28.dp)
            .size(40.dp, 4.dp)
            .background(ThemeLocals.current.contentColor.copy(alpha = 0.2f), RoundedCornerShape(2.dp))
            .testTag("dragHandle"),
    )
}
