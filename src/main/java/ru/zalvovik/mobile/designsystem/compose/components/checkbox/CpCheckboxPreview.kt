/*
 * Renders the checkbox in Compose previews so its visual states can be compared. The callbacks are
 * empty and checked is fixed, so tapping in an interactive preview changes nothing.
 */
package ru.zalvovik.mobile.designsystem.compose.components.checkbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Four previews cover every combination of checked and enabled, each inside ZalvovikTheme.
 */
@Preview
@Composable
private fun CpCheckbox_Unchecked_Enabled_Preview() {
    // Unchecked and enabled is the only state drawn with the 2.dp ChosenBorderStroke.
    ZalvovikTheme {
        CpCheckboxComponent(
            checked = false,
            onCheckedChange = {},
        )
    }
}

@Preview
@Composable
private fun CpCheckbox_Checked_Enabled_Preview() {
    ZalvovikTheme {
        CpCheckboxComponent(
            checked = true,
            onCheckedChange = {},
        )
    }
}

@Preview
@Composable
private fun CpCheckbox_Unchecked_Disabled_Preview() {
    ZalvovikTheme {
        CpCheckboxComponent(
            checked = false,
            onCheckedChange = {},
            enabled = false,
        )
    }
}

@Preview
@Composable
private fun CpCheckbox_Checked_Disabled_Preview() {
    // Expected look: a buttonDisabled border and a check mark tinted borderNeutral.
    ZalvovikTheme {
        CpCheckboxComponent(
            checked = true,
            onCheckedChange = {},
            enabled = false,
        )
    }
}
