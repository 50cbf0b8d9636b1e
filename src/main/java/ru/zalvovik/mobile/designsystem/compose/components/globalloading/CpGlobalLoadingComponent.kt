/*
 * Overlays a loading layer on arbitrary content: while isShowLoading is true, the content is
 * either blurred and faded or covered by a dimmed background, and a large centered spinner fades
 * in over it. Which dimming path is used depends on supportsBlur(). The content's blur and alpha
 * and the overlay's fade all animate over the same duration, so they change together. The overlay
 * takes the exact size of the content's Box and consumes taps, so the content cannot be interacted
 * with while loading shows. A preview renders the loading state over sample text and a button.
 */
package ru.zalvovik.mobile.designsystem.compose.components.globalloading

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerComponent
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerSizeType
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.utils.supportsBlur
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

/**
 * Shared by the blur, alpha, fade-in and fade-out animations so that all of them finish at the
 * same moment.
 */
private const val VISIBILITY_ANIMATION_DURATION_MILLIS = 300

/**
 * Компонент общего экрана загрузки.
 *
 * @param isShowLoading Флаг, указывающий необходимость отображения общего экрана загрузки.
 * @param modifier Модификатор данного элемента.
 * @param content Контент, поверх которого отображается общий экран загрузки.
 */
@Composable
public fun CpGlobalLoadingComponent(
    isShowLoading: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // Read once per composition; it selects whether dimming is applied to the content itself
    // (alpha plus blur) or to the overlay's background.
    val isBlurSupport = supportsBlur()
    // animate*AsState starts at its target on first composition, so a component first composed
    // with isShowLoading = true appears already blurred, with no animation; later toggles animate
    // between 0.dp and CpSpaceXxs.
    val blurIntensity by animateDpAsState(
        targetValue = if (isShowLoading) CpSpaceXxs else 0.dp,
        animationSpec = tween(VISIBILITY_ANIMATION_DURATION_MILLIS),
        label = "blurRadius",
    )
    // Used on both paths: as the content's alpha when blur is available, otherwise as the overlay
    // background's opacity, e.g. animating from 1 to 0.6 as loading starts.
    val alphaIntensity by animateFloatAsState(
        targetValue = if (isShowLoading) 0.6f else 1f,
        animationSpec = tween(VISIBILITY_ANIMATION_DURATION_MILLIS),
        label = "alpha",
    )
    // Only the content child sets this Box's height; the overlay uses matchParentSize, which sizes
    // it to the Box after measuring without enlarging it.
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        // When blur is unsupported, the bare Modifier adds nothing, so the content is drawn
        // unchanged and all dimming comes from the overlay.
        Box(
            modifier = Modifier
                .then(
                    other = if (isBlurSupport) {
                        Modifier
                            .alpha(alpha = alphaIntensity)
                            .blur(radius = blurIntensity)
                    } else {
                        Modifier
                    },
                ),
        ) {
            content()
        }
        // The overlay stays composed until its fade-out ends and is then removed, so taps reach
        // the content again only after the overlay has fully disappeared.
        AnimatedVisibility(
            visible = isShowLoading,
            modifier = Modifier.matchParentSize(),
            enter = fadeIn(animationSpec = tween(durationMillis = VISIBILITY_ANIMATION_DURATION_MILLIS)),
            exit = fadeOut(animationSpec = tween(durationMillis = VISIBILITY_ANIMATION_DURATION_MILLIS)),
        ) {
            // The Spacer's empty clickable with indication = null absorbs taps without showing a
            // ripple; the remembered interaction source persists across recompositions.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // Without blur support the content is dimmed by a translucent background instead.
                Spacer(
                    modifier = Modifier
                        .fillMaxSize()
                        .then(
                            if (!isBlurSupport) {
                                Modifier.background(
                                    ThemeLocals.current.backgroundDark.copy(alpha = alphaIntensity),
                                )
                            } else {
                                Modifier
                            },
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {},
                )
                // Declared after the Spacer, so it is drawn on top of the dimming layer, centered
                // by contentAlignment.
                CpSpinnerComponent(
                    sizeType = CpSpinnerSizeType.LARGE,
                )
            }
        }
    }
}

/**
 * With isShowLoading = true from the start, the preview shows the final loading state directly
 * rather than the transition.
 */
@Preview
@Composable
private fun CpGlobalLoadingComponent_Preview() {
    ZalvovikTheme {
        Surface {
            CpGlobalLoadingComponent(
                isShowLoading = true,
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center,
                ) {
                    // IntrinsicSize.Min gives the sample content a finite height, which the
                    // overlay then matches.
                    Column(
                        modifier = Modifier.height(IntrinsicSize.Min),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text("SomeContent")
                        Spacer(modifier = Modifier.height(CpSpaceXs))
                        CpPrimaryButtonComponent(
                            text = "Button",
                            onClick = { },
                        )
                    }
                }
            }
        }
    }
}
