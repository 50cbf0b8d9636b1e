/*
 * Preview helpers for the bookmakers block. ScreenPreviews renders an annotated composable twice,
 * in light and in night UI mode, and PreviewContainer wraps content in ZalvovikTheme so theme
 * colors resolve.
 */
package ru.zalvovik.features.main.wallet.impl.components.bookmakers.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/** Light and dark previews of one screen block. */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
internal annotation class ScreenPreviews

/** Wraps a preview in the app theme. */
@Composable
internal fun PreviewContainer(content: @Composable () -> Unit) {
    ZalvovikTheme(content = content)
}

/**
 * A preview that takes this provider is rendered once with false and once with true.
 */
internal class BoolProvider : PreviewParameterProvider<Boolean> {
    override val values = sequenceOf(false, true)
}

/**
 * A preview that takes this provider is rendered once with 1 and once with 3.
 */
internal class IntProvider : PreviewParameterProvider<Int> {
    override val values = sequenceOf(1, 3)
}
