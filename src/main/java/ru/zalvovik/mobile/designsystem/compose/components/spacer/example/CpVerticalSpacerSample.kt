/*
 * Sample composable that stacks two fixed-size black squares, with CpVerticalSpacer between them
 * and after the last one, to show how the spacer separates Column children.
 */
package ru.zalvovik.mobile.designsystem.compose.components.spacer.example

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd

/**
 * Two 100 dp black squares in a Column, each followed by a CpSpaceMd spacer.
 */
@Composable
private fun CpVerticalSpacerExample() {
    Column {
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(Color.Black)
        )
        // This spacer sits between the two boxes, so the gap runs along the Column's vertical
        // axis.
        CpVerticalSpacer(CpSpaceMd)
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(Color.Black)
        )
        // The trailing spacer follows the last box, so the Column also ends with a gap.
        CpVerticalSpacer(CpSpaceMd)
    }
}
