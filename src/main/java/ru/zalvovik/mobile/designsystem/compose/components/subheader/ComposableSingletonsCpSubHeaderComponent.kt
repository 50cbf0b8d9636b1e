/*
 * Holds one stored lambda that renders CpSubHeaderComponent with fixed sample text for its
 * preview.
 */
package ru.zalvovik.mobile.designsystem.compose.components.subheader

import androidx.compose.runtime.Composable

object ComposableSingletonsCpSubHeaderComponent {
    internal val previewContent: @Composable () -> Unit = {
        CpSubHeaderComponent(text = "Header Title")
    }
}
