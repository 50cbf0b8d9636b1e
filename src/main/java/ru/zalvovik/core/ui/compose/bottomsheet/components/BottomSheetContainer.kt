/*
 * Wraps bottom-sheet content in a themed surface with only its top corners rounded. A full-width
 * column inside it is padded clear of the navigation bar and stacks a drag handle above the
 * caller's content.
 */
package ru.zalvovik.core.ui.compose.bottomsheet.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Composable
fun BottomSheetContainer(
    content: @Composable () -> Unit,
) {
    Surface(
        color = ThemeLocals.current.whiteVariant,
        tonalElevation = 2.dp,
        shape = RoundedCornerShape(
            topStart = CpSpaceSm,
            topEnd = CpSpaceSm,
        ),
        modifier = Modifier.semantics {
            // Makes the whole sheet one traversal group, so accessibility services move through
            // its children together before going to elements outside it.
            isTraversalGroup = true
        },
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding(),
        ) {
            // The handle is emitted first, so it always sits above whatever the caller supplies.
            DragHandle()
            content()
        }
    }
}
