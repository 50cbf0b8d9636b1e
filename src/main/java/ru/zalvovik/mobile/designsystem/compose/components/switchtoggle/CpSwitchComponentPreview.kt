/*
 * Renders both public switches in every combination of enabled and checked, eight fixed-state
 * previews in all, with no state holder. The preview names number the data-row cases 1 to 4 and
 * the native cases 5 to 8, so the numbering does not follow file order.
 */
package ru.zalvovik.mobile.designsystem.compose.components.switchtoggle

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**********************
 * CpNativeSwitchComponent
 **********************/

@Preview(name = "5. Paint=STROKE", showBackground = true)
@Composable
private fun CpNativeSwitchComponent_Enabled_Checked_Preview() {
    // Every preview wraps in ZalvovikTheme because the switch reads its colours from the theme local.
    ZalvovikTheme {
        // The native switch is sized 52 by 32 dp and not scaled, so these previews show it at full
        // drawn size.
        CpNativeSwitchComponent(
            checked = true,
            onCheckedChange = {}
        )
    }
}

@Preview(name = "6. Paint=STROKE", showBackground = true)
@Composable
private fun CpNativeSwitchComponent_Enabled_Unchecked_Preview() {
    ZalvovikTheme {
        // The callback is empty and checked is a constant, so tapping in an interactive preview
        // never moves the thumb.
        CpNativeSwitchComponent(
            checked = false,
            onCheckedChange = {}
        )
    }
}


@Preview(name = "7. Paint=STROKE", showBackground = true)
@Composable
private fun CpNativeSwitchComponent_Disabled_Checked_Preview() {
    ZalvovikTheme {
        // With enabled false the switch takes its disabled colours: an iconWhite thumb on a
        // buttonDisabled track.
        CpNativeSwitchComponent(
            checked = true,
            onCheckedChange = {},
            enabled = false
        )
    }
}

@Preview(name = "8. Paint=STROKE", showBackground = true)
@Composable
private fun CpNativeSwitchComponent_Disabled_Unchecked_Preview() {
    ZalvovikTheme {
        // Disabled and unchecked, the thumb and border both use buttonDisabled over the
        // backgroundNeutral track.
        CpNativeSwitchComponent(
            checked = false,
            onCheckedChange = {},
            enabled = false
        )
    }
}

/**********************
 *  CpDataRowSwitchComponent
 **********************/

@Preview(name = "1. Paint=STROKE", showBackground = true)
@Composable
private fun CpDataRowSwitchComponent_Enabled_Checked_Preview() {
    ZalvovikTheme {
        // These four pass the same arguments as the native set, so any visual difference comes
        // only from the data-row size and scale.
        CpDataRowSwitchComponent(
            checked = true,
            onCheckedChange = {}
        )
    }
}

@Preview(name = "2. Paint=STROKE", showBackground = true)
@Composable
private fun CpDataRowSwitchComponent_Enabled_Unchecked_Preview() {
    ZalvovikTheme {
        CpDataRowSwitchComponent(
            checked = false,
            onCheckedChange = {}
        )
    }
}


@Preview(name = "3. Paint=STROKE", showBackground = true)
@Composable
private fun CpDataRowSwitchComponent_Disabled_Checked_Preview() {
    ZalvovikTheme {
        CpDataRowSwitchComponent(
            checked = true,
            onCheckedChange = {},
            enabled = false
        )
    }
}

@Preview(name = "4. Paint=STROKE", showBackground = true)
@Composable
private fun CpDataRowSwitchComponent_Disabled_Unchecked_Preview() {
    ZalvovikTheme {
        CpDataRowSwitchComponent(
            checked = false,
            onCheckedChange = {},
            enabled = false
        )
    }
}
