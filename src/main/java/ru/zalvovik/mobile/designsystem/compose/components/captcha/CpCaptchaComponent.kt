/*
 * Renders a captcha block: the challenge image or a shimmer placeholder beside a refresh button,
 * then a separator and a captcha text input. Text state lives with the caller, which passes in
 * value and onValueChange. The refresh button bumps a local click counter and calls
 * onRefreshClick; the counter is the key of an effect that runs the icon's spin-and-shrink
 * animation. The enabled flag drives the icon tint, the image alpha, the button and the input
 * together.
 */
package ru.zalvovik.mobile.designsystem.compose.components.captcha

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import ru.lorletro.mobile.design_system_compose.generated.resources.Res
import ru.lorletro.mobile.design_system_compose.generated.resources.cpCaptchaInputLabel
import ru.lorletro.mobile.design_system_compose.generated.resources.cpReload
import ru.zalvovik.mobile.designsystem.compose.components.input.CpInputComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.InputMethod
import ru.zalvovik.mobile.designsystem.compose.components.separators.CpHorizontalSeparatorComponent
import ru.zalvovik.mobile.designsystem.compose.components.shimmer.CpShimmerEffectComponent
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * The caller must supply a new image after onRefreshClick if one is wanted; the image is shown
 * exactly as passed. A null image keeps the shimmer on screen.
 */
@Composable
fun CpCaptchaComponent(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    image: ImageBitmap? = null,
    focusRequester: FocusRequester? = null,
    isLabelVisible: Boolean = true,
    onRefreshClick: () -> Unit = {},
) {
    val appTheme = LocalAppTheme.current

    // Both animatables are remembered so their values survive recomposition. The graphicsLayer
    // block on the icon reads them every frame.
    val refreshIconRotation = remember {
        Animatable(0f)
    }
    val refreshIconScale = remember { Animatable(1f) }
    val refreshIconColor by animateColorAsState(
        targetValue = if (enabled) {
            appTheme.iconNeutral
        } else {
            // When disabled, the icon takes the subdued neutral colour, not the error one.
            appTheme.iconNeutralSubtle
        },
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
            easing = LinearEasing,
        ),
        label = "Refresh icon color animation",
    )

    // This alpha is applied only to the bitmap, not to the shimmer. A disabled captcha image fades
    // to 60 percent over 200 ms.
    val alpha by animateFloatAsState(
        targetValue = if (enabled) {
            1f
        } else {
            0.6f
        },
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
            easing = LinearEasing,
        ),
        label = "Captcha alpha animation",
    )

    // This counter only serves as the key of the LaunchedEffect below. Each increment cancels the
    // running effect and starts a new one.
    var clickCount by remember { mutableIntStateOf(0) }

    // Plays the refresh animation after each click, but not on first composition
    LaunchedEffect(clickCount) {
        // On first composition the counter is 0, so the effect returns without animating.
        if (clickCount <= 0) return@LaunchedEffect

        launch {
            // The rotation goes 0, then 180 at 250 ms, then 360 at 500 ms, and settles on the
            // target 0f. Every click therefore starts from the same angle. The two launches run
            // the rotation and the scale side by side in the effect's scope.
            refreshIconRotation.animateTo(
                targetValue = 0f,
                animationSpec = keyframes {
                    durationMillis = 500

                    0f at 0
                    180f at 250
                    360f at 500
                },
            )
        }

        launch {
            // The scale starts from its resting 1, dips to 0.7 at the 250 ms midpoint and comes
            // back to 1 at 500 ms, in step with the rotation.
            refreshIconScale.animateTo(
                targetValue = 1f,
                animationSpec = keyframes {
                    durationMillis = 500
                    0.7f at 250
                },
            )
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = CpSpaceMd,
                    vertical = CpSpaceSm,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed 150 by 40 dp box keeps the row the same size whether the bitmap or the
            // shimmer is shown. Both fill it through matchParentSize.
            Box(
                modifier = Modifier.size(
                    width = 150.dp,
                    height = 40.dp,
                ),
            ) {
                // Image returns Unit, which is non-null, so the elvis branch runs only when image
                // is null.
                image?.let { im ->
                    Image(
                        bitmap = im,
                        contentDescription = null,
                        modifier = Modifier
                            .matchParentSize()
                            .testTag("captcha_image"),
                        alpha = alpha,
                    )
                } ?: CpShimmerEffectComponent(
                    modifier = Modifier
                        .matchParentSize()
                        .clip(shape = RoundedCornerShape(CpSpaceXs))
                        .testTag("captcha_shimmer"),
                )
            }
            Spacer(
                modifier = Modifier.width(CpSpaceMd),
            )
            // Besides the enabled flag, the button is blocked while the rotation runs. A second
            // click within the 500 ms cannot restart the animation or call onRefreshClick again.
            IconButton(
                onClick = {
                    clickCount++
                    onRefreshClick()
                },
                enabled = enabled && !refreshIconRotation.isRunning,
            ) {
                Icon(
                    painter = painterResource(Res.drawable.cpReload),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .graphicsLayer {
                            // Setting these inside the graphicsLayer lambda applies the animated
                            // values at the drawing stage. The clip comes before this layer and
                            // the padding after it.
                            rotationZ = refreshIconRotation.value
                            scaleX = refreshIconScale.value
                            scaleY = refreshIconScale.value
                        }
                        .padding(CpSpaceXxs)
                        .testTag("captcha_refresh_icon"),
                    tint = refreshIconColor,
                )
            }
        }

        CpHorizontalSeparatorComponent()

        // A FocusRequester is attached only when one is given; otherwise an empty Modifier is
        // chained. When isLabelVisible is false, takeIf turns the label into null.
        CpInputComponent(
            method = InputMethod.Captcha,
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .then(other = focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier)
                .testTag("captcha_input"),
            label = stringResource(Res.string.cpCaptchaInputLabel).takeIf { isLabelVisible },
            isError = isError,
            enabled = enabled,
        )
    }
}
