/*
 * Draws a themed circular progress spinner in two overloads: one follows a progress lambda, the
 * other spins indefinitely. Both read the app theme from a composition local, add CpSpaceMd
 * padding to the caller's modifier, and use a 2 dp round-capped stroke in the theme primary colour
 * over a track of that colour at 40% alpha. Two previews render each form inside ZalvovikTheme.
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

import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * Компонент ожидания с определенным прогрессом.
 * @param progress: [Float] прогресс загрузки от 0f до 1f.
 */
@Composable
fun CpSpinnerWaitComponent(
    progress: () -> Float,
    modifier: Modifier = Modifier,
) {
    val appTheme = LocalAppTheme.current
    // Padding is chained after the caller's modifier, so a size the caller sets includes this
    // padding and the ring is drawn inside it.
    val actualModifier = modifier.padding(CpSpaceMd)

    // The lambda lets the indicator read progress when it draws, rather than when this function is
    // composed.
    CircularProgressIndicator(
        strokeWidth = 2.dp,
        modifier = actualModifier,
        progress = progress,
        color = appTheme.primary,
        trackColor = appTheme.primary.copy(alpha = 0.4f),
        strokeCap = StrokeCap.Round,
    )
}

/**
 * Компонент ожидания с неопределенным прогрессом.
 */
@Composable
fun CpSpinnerWaitComponent(
    modifier: Modifier = Modifier,
) {
    val appTheme = LocalAppTheme.current
    val actualModifier = modifier.padding(CpSpaceMd)

    // Without a progress argument the indicator animates on its own with no end state.
    CircularProgressIndicator(
        strokeWidth = 2.dp,
        modifier = actualModifier,
        color = appTheme.primary,
        trackColor = appTheme.primary.copy(alpha = 0.4f),
        strokeCap = StrokeCap.Round,
    )
}

@Preview
@Composable
private fun CpSpinnerWaitComponentPreview() = ZalvovikTheme {
    Surface {
        // A value of 0.3f fills about 30% of the ring.
        CpSpinnerWaitComponent(progress = { 0.3f })
    }
}

@Preview
@Composable
private fun CpSpinnerWaitComponentIndeterminatePreview() = ZalvovikTheme {
    Surface {
        CpSpinnerWaitComponent()
    }
}
