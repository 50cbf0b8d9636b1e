/*
 * Draws the design system's round spinner in two forms, one indeterminate and one driven by a
 * progress lambda. Both use a 2.dp round-capped stroke, CpSpaceMd padding and primary colours
 * taken from ThemeLocals. Two previews render them inside ZalvovikTheme.
 */
package ru.zalvovik.mobile.designsystem.compose.components.spinnerwait

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals

@Composable
fun CpSpinnerWaitComponent(
    modifier: Modifier = Modifier
) {
    val colors = ThemeLocals.current
    // Padding is added to the caller's modifier, putting CpSpaceMd around the indicator on every
    // side. The track is primary at 40% alpha.
    CircularProgressIndicator(
        modifier = modifier.padding(CpSpaceMd),
        color = colors.primary,
        strokeWidth = 2.dp,
        trackColor = colors.primary.copy(alpha = .4f),
        strokeCap = StrokeCap.Round,
    )
}

/**
 * Determinate form: the progress lambda goes straight to the indicator, which reads it when
 * drawing. Values run from 0f to 1f, so 0.5f fills half the ring. The styling repeats the overload
 * above.
 */
@Composable
fun CpSpinnerWaitComponent(
    progress: () -> Float,
    modifier: Modifier = Modifier,
) {
    val colors = ThemeLocals.current
    CircularProgressIndicator(
        progress = progress,
        modifier = modifier.padding(CpSpaceMd),
        color = colors.primary,
        strokeWidth = 2.dp,
        trackColor = colors.primary.copy(alpha = .4f),
        strokeCap = StrokeCap.Round,
    )
}

/**
 * Shows the indeterminate overload, since no progress is passed.
 */
@Preview
@Composable
private fun CpSpinnerWaitComponentPreview() {
    ZalvovikTheme {
        Surface {
            CpSpinnerWaitComponent()
        }
    }
}

/**
 * Calls the progress overload with a fixed 0.5f, so it renders a static half-filled ring.
 */
@Preview
@Composable
private fun CpSpinnerWaitComponentIndeterminatePreview() {
    ZalvovikTheme {
        Surface {
            CpSpinnerWaitComponent(progress = { 0.5f })
        }
    }
}
