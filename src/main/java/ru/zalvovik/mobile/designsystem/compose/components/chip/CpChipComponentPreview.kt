/*
 * Shows the chip component in three Compose previews (enabled, selected and disabled), each a row
 * of three size S chips with the same labels, drawn in light and dark themes by PreviewLightDark.
 */
package ru.zalvovik.mobile.designsystem.compose.components.chip

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Baseline state: enabled and unselected, against which the other two previews are compared.
 */
@PreviewLightDark
@Composable
private fun CpChipComponent_Enabled_Preview() = ZalvovikTheme {
    // Row places the chips side by side so the three labels can be compared in one frame.
    Row {
        CpChipComponent(
            size = ChipSize.S, enabled = true, selected = false
        ) { Text(text = "Искусственный") }
        CpChipComponent(
            size = ChipSize.S, enabled = true, selected = false
        ) { Text(text = "Зеленый") }
        CpChipComponent(
            size = ChipSize.S, enabled = true, selected = false
        ) { Text(text = "Пузырь") }
    }
}

/**
 * Differs from the first preview only in that selected is true.
 */
@PreviewLightDark
@Composable
private fun CpChipComponent_Selected_Preview() = ZalvovikTheme {
    Row {
        CpChipComponent(
            size = ChipSize.S, enabled = true, selected = true
        ) { Text(text = "Искусственный") }
        CpChipComponent(
            size = ChipSize.S, enabled = true, selected = true
        ) { Text(text = "Зеленый") }
        CpChipComponent(
            size = ChipSize.S, enabled = true, selected = true
        ) { Text(text = "Пузырь") }
    }
}

/**
 * Enabled is false and selected stays false, so only the disabled look differs from the baseline.
 */
@PreviewLightDark
@Composable
private fun CpChipComponent_Disabled_Preview() = ZalvovikTheme {
    Row {
        CpChipComponent(
            size = ChipSize.S, enabled = false, selected = false
        ) { Text(text = "Искусственный") }
        CpChipComponent(
            size = ChipSize.S, enabled = false, selected = false
        ) { Text(text = "Зеленый") }
        CpChipComponent(
            size = ChipSize.S, enabled = false, selected = false
        ) { Text(text = "Пузырь") }
    }
}
