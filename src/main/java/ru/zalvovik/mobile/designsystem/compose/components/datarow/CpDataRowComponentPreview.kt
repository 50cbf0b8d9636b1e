/*
 * Compose previews of CpDataRowComponent, each rendering one mix of the optional subtitle, label
 * and leading slots, or the enabled flag, or a long wrapping title. They are private, so only
 * preview tooling renders them. All but one pass a no-op onClick and leave every other parameter
 * to the component. The last preview holds its own saveable selection state and toggles it through
 * a radio button in the leading slot.
 */
package ru.zalvovik.mobile.designsystem.compose.components.datarow

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import ru.zalvovik.mobile.designsystem.compose.components.radiobutton.CpRadioButtonComponent
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * These previews try combinations of the optional slots. Each one is wrapped in ZalvovikTheme and
 * colors its text from LocalAppTheme.current, matching the defaults.
 */
@Preview
@Composable
private fun CpDataRowComponent_Full_Preview() {
    ZalvovikTheme {
        // Fills all three text slots; leadingContent and enabled are not passed.
        CpDataRowComponent(
            title = {
                Text(
                    text = "Title",
                    color = LocalAppTheme.current.textPrimary
                )
            },
            subtitle = {
                Text(
                    text = "Subtitle",
                    color = LocalAppTheme.current.textSecondary
                )
            },
            label = {
                Text(
                    text = "Label",
                    color = LocalAppTheme.current.textSecondary
                )
            },
            onClick = { },
        )
    }
}

@Preview
@Composable
private fun CpDataRowComponent_With_SubTitle_Preview() {
    ZalvovikTheme {
        // Title and subtitle only, with no label.
        CpDataRowComponent(
            title = {
                Text(
                    text = "Title",
                    color = LocalAppTheme.current.textPrimary
                )
            },
            subtitle = {
                Text(
                    text = "Subtitle",
                    color = LocalAppTheme.current.textSecondary
                )
            },
            onClick = { },
        )
    }
}

@Preview
@Composable
private fun CpDataRowComponent_OnlyTitle_MultiLine_Preview() {
    ZalvovikTheme {
        // LoremIpsum(8) yields a single eight-word string, and first() takes it; maxLines = 5 lets
        // the title wrap onto several lines instead of being cut to one.
        CpDataRowComponent(
            title = {
                Text(
                    text = LoremIpsum(8).values.first(),
                    maxLines = 5,
                    color = LocalAppTheme.current.textPrimary
                )
            },
            onClick = { },
        )
    }
}

@Preview
@Composable
private fun CpDataRowComponent_OnlyTitle_Preview() {
    ZalvovikTheme {
        // The smallest setup shown: only a title and the click handler.
        CpDataRowComponent(
            title = {
                Text(
                    text = "Title",
                    color = LocalAppTheme.current.textPrimary
                )
            },
            onClick = { },
        )
    }
}

@Preview
@Composable
private fun CpDataRowComponent_Disabled_Preview() {
    ZalvovikTheme {
        // Differs from the title-only preview only in enabled = false, which shows the disabled
        // look.
        CpDataRowComponent(
            title = {
                Text(
                    text = "Title",
                    color = LocalAppTheme.current.textPrimary
                )
            },
            onClick = { },
            enabled = false,
        )
    }
}

@Preview
@Composable
private fun CpDataRowComponent_TitleOverflow_Preview() {
    ZalvovikTheme {
        // Uses the same long eight-word title as the multi-line preview, now beside a subtitle and
        // a label, so the wrapping title has to share the row with them.
        CpDataRowComponent(
            title = {
                Text(
                    text = LoremIpsum(8).values.first(),
                    maxLines = 5,
                    color = LocalAppTheme.current.textPrimary
                )
            },
            subtitle = {
                Text(
                    text = "Subtitle",
                    color = LocalAppTheme.current.textSecondary
                )
            },
            label = {
                Text(
                    text = "Label",
                    color = LocalAppTheme.current.textSecondary
                )
            },
            onClick = { },
        )
    }
}

@Preview
@Composable
private fun CpDataRowComponent_WithContent_Preview() {
    ZalvovikTheme {
        // Passes only title and onClick, the same arguments as
        // CpDataRowComponent_OnlyTitle_Preview.
        CpDataRowComponent(
            title = {
                Text(
                    text = "Title",
                    color = LocalAppTheme.current.textPrimary
                )
            },
            onClick = { },
        )
    }
}

@Preview
@Composable
private fun CpDataRowComponent_WithSubTitle_WithLabel_Preview() {
    ZalvovikTheme {
        // Passes the same three text slots as the Full preview.
        CpDataRowComponent(
            title = {
                Text(
                    text = "Title",
                    color = LocalAppTheme.current.textPrimary
                )
            },
            subtitle = {
                Text(
                    text = "Subtitle",
                    color = LocalAppTheme.current.textSecondary
                )
            },
            label = {
                Text(
                    text = "Label",
                    color = LocalAppTheme.current.textSecondary
                )
            },
            onClick = { }
        )
    }
}

@Preview
@Composable
private fun CpDataRowComponent_WithLeftRadioButton_Preview() {
    // Declared outside the theme block and starts as selected. rememberSaveable keeps the value
    // across recompositions and saved-state restores, so a toggle stays in place.
    var isSelected by rememberSaveable { mutableStateOf(true) }

    ZalvovikTheme {
        // This is the only preview that wraps the row in a Material3 Surface.
        Surface {
            // The radio button's onCheckedChange writes back to isSelected, which recomposes the
            // preview with the new checked value. The row's own onClick does nothing, so the
            // selection changes only through the radio button's callback.
            CpDataRowComponent(
                title = {
                    Text(
                        text = "Title",
                        color = LocalAppTheme.current.textPrimary
                    )
                },
                subtitle = {
                    Text(
                        text = "Subtitle",
                        color = LocalAppTheme.current.textSecondary
                    )
                },
                label = {
                    Text(
                        text = "Label",
                        color = LocalAppTheme.current.textSecondary
                    )
                },
                leadingContent = {
                    CpRadioButtonComponent(
                        checked = isSelected,
                        enabled = true,
                        onCheckedChange = { isSelected = it }
                    )
                },
                onClick = { }
            )
        }
    }
}
