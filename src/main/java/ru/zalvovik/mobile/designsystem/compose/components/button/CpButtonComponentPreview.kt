/*
 * Renders CpButtonComponent inside ZalvovikTheme, one fixed configuration per private composable,
 * each pairing a CpButtonType with a CpButtonComponentModel. The functions differ only in the
 * type, the text and a few optional model fields: buttonState, clipShape and color. Together they
 * cover PRIMARY, SECONDARY, GHOST and OUTLINED in enabled, disabled and loading states, plus two
 * types given no text at all. Every model gets an empty onClick lambda, so a tap does nothing. No
 * function holds state or depends on the order of calls.
 */
package ru.zalvovik.mobile.designsystem.compose.components.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Baseline case: only text and onClick are set, so every other model field keeps its default
 * value.
 */
@Composable
private fun PrimaryButton_Enabled_Preview() {
    // ZalvovikTheme wraps every preview, so the button takes its look from the design-system theme.
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.PRIMARY,
            model = CpButtonComponentModel(
                text = "Text",
                onClick = {}
            )
        )
    }
}

/**
 * Differs from the enabled case only in clipShape, which receives the shape held by
 * CpButtonClipShape.LARGE rather than the enum constant itself.
 */
@Composable
private fun PrimaryButton_Enabled_Clipped_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.PRIMARY,
            model = CpButtonComponentModel(
                text = "Text",
                clipShape = CpButtonClipShape.LARGE.shape,
                onClick = {}
            )
        )
    }
}

/**
 * Passes Color.Red through the model's color field, showing a caller-supplied color on top of the
 * PRIMARY type while state and shape stay at their defaults.
 */
@Composable
private fun PrimaryButton_Colored_Enabled_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.PRIMARY,
            model = CpButtonComponentModel(
                text = "Color Text",
                color = Color.Red,
                onClick = {}
            )
        )
    }
}

/**
 * Only buttonState differs from the enabled case, which isolates how the PRIMARY type renders when
 * DISABLED.
 */
@Composable
private fun PrimaryButton_Disabled_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.PRIMARY,
            model = CpButtonComponentModel(
                text = "Disabled Text",
                buttonState = CpButtonState.DISABLED,
                onClick = {}
            )
        )
    }
}

/**
 * Combines DISABLED with the LARGE clip shape, the only case here that sets two optional model
 * fields at once.
 */
@Composable
private fun PrimaryButton_Disabled_Clipped_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.PRIMARY,
            model = CpButtonComponentModel(
                text = "Disabled Text",
                clipShape = CpButtonClipShape.LARGE.shape,
                buttonState = CpButtonState.DISABLED,
                onClick = {}
            )
        )
    }
}

/**
 * Supplies a text label together with LOADING, so the result shows how the component treats a
 * label in that state.
 */
@Composable
private fun PrimaryButton_Loading_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.PRIMARY,
            model = CpButtonComponentModel(
                text = "Loading Text",
                buttonState = CpButtonState.LOADING,
                onClick = {}
            )
        )
    }
}

/**
 * SECONDARY, GHOST and OUTLINED each get the same enabled, disabled and loading trio, with no clip
 * or color variants.
 */
@Composable
private fun SecondaryButton_Enabled_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.SECONDARY,
            model = CpButtonComponentModel(
                text = "Text",
                onClick = {}
            )
        )
    }
}

@Composable
private fun SecondaryButton_Disabled_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.SECONDARY,
            model = CpButtonComponentModel(
                text = "Disabled Text",
                buttonState = CpButtonState.DISABLED,
                onClick = {}
            )
        )
    }
}

@Composable
private fun SecondaryButton_Loading_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.SECONDARY,
            model = CpButtonComponentModel(
                text = "Loading Text",
                buttonState = CpButtonState.LOADING,
                onClick = {}
            )
        )
    }
}

/**
 * The ghost cases keep one label across all three states, so buttonState is the only input that
 * changes the result.
 */
@Composable
private fun GhostButton_Enabled_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.GHOST,
            model = CpButtonComponentModel(
                text = "Ghost Button",
                onClick = {}
            )
        )
    }
}

@Composable
private fun GhostButton_Disabled_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.GHOST,
            model = CpButtonComponentModel(
                text = "Ghost Button",
                buttonState = CpButtonState.DISABLED,
                onClick = {}
            )
        )
    }
}

@Composable
private fun GhostButton_Loading_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.GHOST,
            model = CpButtonComponentModel(
                text = "Ghost Button",
                buttonState = CpButtonState.LOADING,
                onClick = {}
            )
        )
    }
}

/**
 * As with the ghost cases, the label stays fixed and only buttonState varies across the three
 * outlined functions.
 */
@Composable
private fun OutlinedButton_Enabled_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.OUTLINED,
            model = CpButtonComponentModel(
                text = "Outlined Button",
                onClick = {}
            )
        )
    }
}

@Composable
private fun OutlinedButton_Disabled_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.OUTLINED,
            model = CpButtonComponentModel(
                text = "Outlined Button",
                buttonState = CpButtonState.DISABLED,
                onClick = {}
            )
        )
    }
}

@Composable
private fun OutlinedButton_Loading_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.OUTLINED,
            model = CpButtonComponentModel(
                text = "Outlined Button",
                buttonState = CpButtonState.LOADING,
                onClick = {}
            )
        )
    }
}

/**
 * No text is passed, so the model's default is used; this type and the next are the only ones
 * shown without a label.
 */
@Composable
private fun Sber_Enabled_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.SBER_PAY,
            model = CpButtonComponentModel(
                onClick = {}
            )
        )
    }
}

/**
 * Mirrors the previous function, with only the type changed and still no text passed.
 */
@Composable
private fun Tinkoff_Enabled_Preview() {
    ZalvovikTheme {
        CpButtonComponent(
            type = CpButtonType.TINKOFF_PAY,
            model = CpButtonComponentModel(
                onClick = {}
            )
        )
    }
}
