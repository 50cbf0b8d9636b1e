/*
 * Draws a 56dp-tall neutral Material 3 button whose title sits between optional leading and
 * trailing icons. Its colors come from the design-system theme local, and a ripple override is
 * provided around the Button. The disabled state is not shown through Material's disabled colors.
 * Instead, the content row's alpha fades. Three previews render it enabled, disabled and with
 * overlong text, each inside ZalvovikTheme.
 */
package ru.zalvovik.mobile.designsystem.compose.components.buttonneutral

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource
import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpIcErrorX
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpButtonTitle
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalDesignColors

/**
 * The opt-in covers LocalRippleConfiguration and RippleConfiguration, which material3 marks as
 * experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CpButtonNeutralComponent(
    modifier: Modifier = Modifier,
    text: String = "",
    enabled: Boolean = true,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The colors are read from the theme composition local, so callers render this inside
    // ZalvovikTheme, as the previews do.
    val colors = LocalDesignColors.current

    // The target is 1.0 when enabled and 0.6 when disabled. Toggling enabled animates between the
    // two values instead of jumping. Only the content Row uses this value, so the container keeps
    // full opacity.
    val disabledAlpha: Float by animateFloatAsState(
        targetValue = if (enabled) 1.0f else 0.6f,
        label = "Neutral button content alpha",
    )

    // The override reaches only this Button, not the caller's other content. The same 0.04 is
    // passed for all four ripple interaction states, so their argument order does not matter here.
    CompositionLocalProvider(
        LocalRippleConfiguration provides RippleConfiguration(
            color = colors.rippleColor,
            rippleAlpha = RippleAlpha(0.04f, 0.04f, 0.04f, 0.04f)
        )
    ) {
        // The 56dp height is chained after the caller's modifier, so it replaces any earlier
        // height the caller set. The disabled colors repeat the enabled ones, so Button does not
        // dim itself. When enabled is false, Button still blocks clicks.
        Button(
            onClick = onClick,
            modifier = modifier.height(56.dp),
            enabled = enabled,
            shape = RoundedCornerShape(CpSpaceXs),
            contentPadding = PaddingValues(CpSpaceSm),
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.buttonSecondary,
                contentColor = colors.textAccent,
                disabledContainerColor = colors.buttonSecondary,
                disabledContentColor = colors.textAccent,
            ),
        ) {
            // Fading the whole Row dims the icons and the title by the same amount.
            Row(
                modifier = Modifier.alpha(alpha = disabledAlpha),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // No size or tint is set here. The icon takes its color from the content color
                // that Button provides.
                leadingIcon?.invoke()

                // The title is kept to one unwrapped line, so long text is cut off before the
                // trailing icon. The start padding applies even when leadingIcon is null.
                Text(
                    modifier = Modifier
                        .weight(1f, fill = false)
                        .padding(
                            start = CpSpaceXs
                        ),
                    text = text,
                    softWrap = false,
                    maxLines = 1,
                    style = CpButtonTitle,
                )

                // Row measures unweighted children before weighted ones, so both icons keep their
                // full size and only the title shrinks.
                trailingIcon?.invoke()
            }
        }
    }
}

/**
 * Shows the enabled state with both icons.
 */
@Preview(showBackground = true)
@Composable
private fun ButtonNeutralComponent_Preview(
) {
    ZalvovikTheme {
        CpButtonNeutralComponent(
            text = "Button",
            leadingIcon = {
                Icon(painterResource(Res.drawable.cpIcErrorX), contentDescription = null)
            },
            trailingIcon = {
                Icon(painterResource(Res.drawable.cpIcErrorX), contentDescription = null)
            },
            onClick = {}
        )
    }
}

/**
 * Shows the faded content that the 0.6 alpha produces.
 */
@Preview(showBackground = true)
@Composable
private fun ButtonNeutralComponent_Disabled_Preview(
) {
    ZalvovikTheme {
        CpButtonNeutralComponent(
            text = "Button",
            enabled = false,
            leadingIcon = {
                Icon(painterResource(Res.drawable.cpIcErrorX), contentDescription = null)
            },
            trailingIcon = {
                Icon(painterResource(Res.drawable.cpIcErrorX), contentDescription = null)
            },
            onClick = {}
        )
    }
}

/**
 * Shows the title being cut off while both icons stay in place.
 */
@Preview(showBackground = true)
@Composable
private fun ButtonNeutralComponent_Clipped_Preview(
) {
    ZalvovikTheme {
        CpButtonNeutralComponent(
            text = "Button Button Button Button Button Button",
            leadingIcon = {
                Icon(painterResource(Res.drawable.cpIcErrorX), contentDescription = null)
            },
            trailingIcon = {
                Icon(painterResource(Res.drawable.cpIcErrorX), contentDescription = null)
            },
            onClick = {}
        )
    }
}
