package ru.zalvovik.mobile.designsystem.compose.components.separators

import androidx.compose.runtime.Composable

/**
 * One lambda instance held by this object, passed as the preview's content.
 */
internal object ComposableSingletonsCpVerticalSeparatorComponentKt {
  // Content shown inside the theme in the vertical separator preview.
  internal val previewContent: @Composable () -> Unit = {
    CpVerticalSeparatorComponent()
  }
}
