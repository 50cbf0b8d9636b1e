/*
 * Draws a radio button as a rounded box with an animated border and a dot that scales in when
 * checked. The caller owns the state: it passes checked and gets each new value through
 * onCheckedChange. Border width, border colour and dot colour are animated from theme values read
 * through ThemeLocals.current, which is why the preview wraps the button in ZalvovikTheme.
 */
package ru.zalvovik.mobile.designsystem.compose.components.radiobutton

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Composable
fun CpRadioButtonComponent(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true
) {
    val theme = ThemeLocals.current

    // Width is CpSpaceSm when checked or disabled, else 2.dp; animated so state changes transition
    // instead of jumping.
    val borderWidth by animateDpAsState(
        targetValue = if (checked || !enabled) CpSpaceSm else 2.dp,
        label = "border width"
    )
    // Checks !enabled first, so a disabled box gets buttonDisabled even when checked. An enabled
    // unchecked box also gets buttonDisabled, so only a checked and enabled box gets borderAccent.
    val borderColor by animateColorAsState(
        targetValue = when {
            !enabled -> theme.buttonDisabled
            checked -> theme.borderAccent
            else -> theme.buttonDisabled
        }, label = "border color"
    )
    // Dot colour depends only on enabled; checked decides whether the dot is shown at all.
    val checkMarkColor by animateColorAsState(
        targetValue = if (enabled) theme.buttonPrimary else theme.buttonDisabled,
        label = "check mark color"
    )

    // The outer Box stacks the dot over the bordered box and centres it there.
    Box(contentAlignment = Alignment.Center) {
        // The caller's modifier comes first, and size, clip, border and toggleable are chained
        // after it. toggleable gives the box RadioButton semantics, turns off clicks when enabled
        // is false and calls onCheckedChange with the opposite of checked. indication null removes
        // visual press feedback.
        Box(
            modifier = modifier
                .size(CpSpaceLg)
                .clip(RoundedCornerShape(6.dp))
                .border(
                    width = borderWidth,
                    color = borderColor,
                    shape = RoundedCornerShape(CpSpaceMd),
                )
                .toggleable(
                    value = checked,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled,
                    role = Role.RadioButton,
                    onValueChange = onCheckedChange
                )
        )
        // Scales the dot in when checked becomes true and out when it becomes false, so the dot is
        // hidden while unchecked.
        AnimatedVisibility(
            visible = checked,
            enter = scaleIn(),
            exit = scaleOut()
        ) {
            // Dot of radius CpSpaceXxs drawn at the centre of a CpSpaceXs canvas.
            Canvas(modifier = Modifier.size(CpSpaceXs), onDraw = {
                drawCircle(
                    color = checkMarkColor,
                    center = center,
                    radius = CpSpaceXxs.toPx()
                )
            })
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CpRadioButtonComponent_Preview() {
    ZalvovikTheme {
        // rememberSaveable keeps the preview's state across recomposition and saved-state
        // restoration.
        var checked by rememberSaveable { mutableStateOf(true) }
        // The callback flips the local state, so tapping a checked preview unchecks it again.
        CpRadioButtonComponent(
            checked = checked, onCheckedChange = { checked = !checked }, enabled = true
        )
    }
}
