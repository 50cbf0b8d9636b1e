/*
 * Sample composable that lays two fixed-size black squares side by side, with CpHorizontalSpacer
 * between them and after the last one, to show how the spacer separates Row children.
 */
package ru.zalvovik.mobile.designsystem.compose.components.spacer.example

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpHorizontalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd

/**
 * Two 100 dp black squares in a Row, each followed by a CpSpaceMd spacer.
 */
@Composable
private fun CpHorizontalSpacerExample() {
    Row {
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(Color.Black)
        )
        // This spacer sits between the two boxes, so the gap runs along the Row's horizontal axis.
        CpHorizontalSpacer(CpSpaceMd)
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(Color.Black)
        )
        // The trailing spacer follows the last box, so the Row also ends with a gap.
        CpHorizontalSpacer(CpSpaceMd)
    }
}
