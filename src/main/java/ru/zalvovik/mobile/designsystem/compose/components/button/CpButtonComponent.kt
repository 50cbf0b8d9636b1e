/*
 * Builds the design system's buttons on one Material 3 Surface wrapper. CpButtonComponent installs
 * the ripple configuration, animates the container colour and lays content out in a centred Row.
 * Each variant function maps a CpButtonState to the enabled and loading flags, fixes a
 * CpButtonType and gets its content from CpButtonComponentDefaults.defaultContent. The primary and
 * outlined variants let callers override colours, ripple, shape and padding, while the others use
 * the type-based defaults of CpButtonComponent. A button is enabled only when its state equals
 * ENABLED, so LOADING and every other state also block clicks.
 */
package ru.zalvovik.mobile.designsystem.compose.components.button

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppColors

/**
 * Default padding, colours and ripple are computed from loading and type on each call, so changing
 * type without passing colors also changes them. Of colors, only containerColor and
 * disabledContainerColor are read here. The default interactionSource is remembered per call site;
 * passing one in lets the caller observe the Surface's press and focus interactions.
 */
@Composable
fun CpButtonComponent(
    type: CpButtonType,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    shape: Shape = CpButtonComponentDefaults.shape,
    border: BorderStroke? = null,
    contentPadding: PaddingValues = CpButtonComponentDefaults.contentPadding(loading),
    colors: ButtonColors = CpButtonComponentDefaults.buttonColors(type),
    rippleConfiguration: RippleConfiguration = CpButtonComponentDefaults.getRippleConfiguration(type),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    content: @Composable RowScope.() -> Unit = {}
) {
    // The provider must wrap the Surface because the ripple drawn by its click handling reads
    // LocalRippleConfiguration from the composition.
    CompositionLocalProvider(LocalRippleConfiguration provides rippleConfiguration) {
        // Container colour animates between the enabled and disabled values
        val containerColor by animateColorAsState(
            if (enabled) colors.containerColor else colors.disabledContainerColor
        )
        // Surface handles the click and ignores it while enabled is false; the semantics block is
        // appended to the caller's modifier so the node is reported with the Button role.
        Surface(
            onClick = onClick,
            modifier = modifier.semantics { role = Role.Button },
            enabled = enabled,
            shape = shape,
            color = containerColor,
            border = border,
            interactionSource = interactionSource,
        ) {
            // Modifier order matters: the minimum size is applied before padding, so padding
            // counts toward it, and the height is capped at 56 dp. Example: with 16 dp of padding
            // at top and bottom, at most 24 dp of height remains for the content.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .defaultMinSize(minWidth = ButtonDefaults.MinWidth, minHeight = ButtonDefaults.MinHeight)
                    .sizeIn(maxHeight = 56.dp)
                    .padding(contentPadding)
            ) {
                // Content runs in RowScope, so several children, such as an icon and a label, are
                // centred together on both axes.
                content()
            }
        }
    }
}

/**
 * The default colours are built from the PRIMARY enabled and disabled container colours, and
 * passing colors replaces both. contentPadding defaults from state, so switching to LOADING
 * changes the padding unless the caller fixes it.
 */
@Composable
fun CpPrimaryButtonComponent(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = CpButtonComponentDefaults.enabledContainerColor(CpButtonType.PRIMARY),
        disabledContainerColor = CpButtonComponentDefaults.disabledContainerColor(CpButtonType.PRIMARY)
    ),
    rippleConfiguration: RippleConfiguration = CpButtonComponentDefaults
        .getRippleConfiguration(CpButtonType.PRIMARY),
    shape: Shape = CpButtonComponentDefaults.shape,
    text: String = "",
    state: CpButtonState = CpButtonState.ENABLED,
    contentPadding: PaddingValues = CpButtonComponentDefaults.contentPadding(state == CpButtonState.LOADING),
    onClick: () -> Unit,
) {
    // Example: state = LOADING gives enabled false and loading true, so the button ignores clicks,
    // shows the disabled container colour, and defaultContent receives loading true. Any state
    // other than ENABLED or LOADING makes both flags false.
    CpButtonComponent(
        type = CpButtonType.PRIMARY,
        onClick = onClick,
        modifier = modifier,
        enabled = state == CpButtonState.ENABLED,
        loading = state == CpButtonState.LOADING,
        shape = shape,
        colors = colors,
        rippleConfiguration = rippleConfiguration,
        contentPadding = contentPadding,
        content = CpButtonComponentDefaults.defaultContent(
            text = text,
            enabled = state == CpButtonState.ENABLED,
            loading = state == CpButtonState.LOADING,
            type = CpButtonType.PRIMARY
        )
    )
}

/**
 * Exposes no colour, shape or padding parameters; those come from the SECONDARY defaults inside
 * CpButtonComponent.
 */
@Composable
fun CpSecondaryButtonComponent(
    modifier: Modifier = Modifier,
    text: String = "",
    state: CpButtonState = CpButtonState.ENABLED,
    onClick: () -> Unit,
) {
    // The same state comparison feeds both the flags passed to the base component and those passed
    // to defaultContent, so the container and its content always agree.
    CpButtonComponent(
        type = CpButtonType.SECONDARY,
        onClick = onClick,
        modifier = modifier,
        enabled = state == CpButtonState.ENABLED,
        loading = state == CpButtonState.LOADING,
        content = CpButtonComponentDefaults.defaultContent(
            text = text,
            enabled = state == CpButtonState.ENABLED,
            loading = state == CpButtonState.LOADING,
            type = CpButtonType.SECONDARY
        )
    )
}

/**
 * Works like the secondary variant, with GHOST choosing the colours, ripple and padding through
 * the base component's defaults.
 */
@Composable
fun CpGhostButtonComponent(
    modifier: Modifier = Modifier,
    text: String = "",
    state: CpButtonState = CpButtonState.ENABLED,
    onClick: () -> Unit,
) {
    // The text is passed through unchanged, even when empty; how it is shown is decided by
    // defaultContent.
    CpButtonComponent(
        type = CpButtonType.GHOST,
        onClick = onClick,
        modifier = modifier,
        enabled = state == CpButtonState.ENABLED,
        loading = state == CpButtonState.LOADING,
        content = CpButtonComponentDefaults.defaultContent(
            text = text,
            enabled = state == CpButtonState.ENABLED,
            loading = state == CpButtonState.LOADING,
            type = CpButtonType.GHOST
        )
    )
}

/**
 * The default border reads LocalAppColors.current during composition, so it follows the current
 * theme's borderNeutral colour at 1 dp wide. Unlike the base component, this border parameter is
 * non-null, so this variant always draws a stroke.
 */
@Composable
fun CpOutlinedButtonComponent(
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = CpButtonComponentDefaults.enabledContainerColor(CpButtonType.OUTLINED),
        disabledContainerColor = CpButtonComponentDefaults.disabledContainerColor(CpButtonType.OUTLINED)
    ),
    rippleConfiguration: RippleConfiguration = CpButtonComponentDefaults
        .getRippleConfiguration(CpButtonType.OUTLINED),
    shape: Shape = CpButtonComponentDefaults.shape,
    border: BorderStroke = BorderStroke(
        width = 1.dp,
        color = LocalAppColors.current.borderNeutral
    ),
    text: String = "",
    state: CpButtonState = CpButtonState.ENABLED,
    contentPadding: PaddingValues = CpButtonComponentDefaults.contentPadding(state == CpButtonState.LOADING),
    onClick: () -> Unit,
) {
    // This is the only variant that forwards a border; every other variant gets the base
    // component's null default.
    CpButtonComponent(
        type = CpButtonType.OUTLINED,
        onClick = onClick,
        modifier = modifier,
        enabled = state == CpButtonState.ENABLED,
        loading = state == CpButtonState.LOADING,
        shape = shape,
        colors = colors,
        rippleConfiguration = rippleConfiguration,
        contentPadding = contentPadding,
        border = border,
        content = CpButtonComponentDefaults.defaultContent(
            text = text,
            enabled = state == CpButtonState.ENABLED,
            loading = state == CpButtonState.LOADING,
            type = CpButtonType.OUTLINED
        )
    )
}

/**
 * Takes no text: an empty string is passed, so the content depends entirely on what defaultContent
 * produces for SBER_PAY.
 */
@Composable
fun CpSberPayButtonComponent(
    modifier: Modifier = Modifier,
    state: CpButtonState = CpButtonState.ENABLED,
    onClick: () -> Unit,
) {
    // The enabled and loading flags come from state exactly as in the text variants.
    CpButtonComponent(
        type = CpButtonType.SBER_PAY,
        onClick = onClick,
        modifier = modifier,
        enabled = state == CpButtonState.ENABLED,
        loading = state == CpButtonState.LOADING,
        content = CpButtonComponentDefaults.defaultContent(
            text = "",
            enabled = state == CpButtonState.ENABLED,
            loading = state == CpButtonState.LOADING,
            type = CpButtonType.SBER_PAY
        )
    )
}

/**
 * Mirrors the SBER_PAY variant with TINKOFF_PAY as the type, which selects the colours, ripple,
 * padding and content.
 */
@Composable
fun CpTinkoffPayButtonComponent(
    modifier: Modifier = Modifier,
    state: CpButtonState = CpButtonState.ENABLED,
    onClick: () -> Unit,
) {
    CpButtonComponent(
        type = CpButtonType.TINKOFF_PAY,
        onClick = onClick,
        modifier = modifier,
        enabled = state == CpButtonState.ENABLED,
        loading = state == CpButtonState.LOADING,
        content = CpButtonComponentDefaults.defaultContent(
            text = "",
            enabled = state == CpButtonState.ENABLED,
            loading = state == CpButtonState.LOADING,
            type = CpButtonType.TINKOFF_PAY
        )
    )
}
