/*
 * Renders a row with a title and a trailing radio button, optionally preceded by a separator inset
 * from the start. Tapping either the row or the radio button calls onClick with the same value, so
 * callers tell options apart by value rather than by which control was hit. The checked state
 * comes entirely from the caller and is not toggled here.
 */
package ru.zalvovik.core.ui.compose.radiobutton

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.components.datarow.CpDataRowComponent
import ru.zalvovik.mobile.designsystem.compose.components.radiobutton.CpRadioButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent

@Composable
fun RadioButtonDataRow(
    title: String,
    onClick: (Any?) -> Unit,
    value: Any? = null,
    checked: Boolean = false,
    enabled: Boolean = true,
    showSeparator: Boolean = false,
) {
    Column {
        if (showSeparator) {
            CpHorizontalSeparatorComponent(
                modifier = Modifier.padding(start = 56.dp)
            )
        }

        // enabled goes to both the row and the radio button, so the two controls always share one
        // enabled state.
        CpDataRowComponent(
            title = { Text(text = title) },
            onClick = { onClick(value) },
            enabled = enabled,
            trailingContent = {
                CpRadioButtonComponent(
                    checked = checked,
                    onCheckedChange = { onClick(value) },
                    enabled = enabled
                )
            }
        )
    }
}
