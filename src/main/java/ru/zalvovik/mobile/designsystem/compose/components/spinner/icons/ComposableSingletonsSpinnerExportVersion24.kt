/*
 * Holds two composable lambdas, one per CpSpinnerColorStyle, that draw the 24 dp spinner vector
 * through Icon. The previews in SpinnerExportVersion24.kt pass them as theme content.
 */
package ru.zalvovik.mobile.designsystem.compose.components.spinner.icons

import androidx.compose.foundation.background
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerColorStyle

internal object ComposableSingletonsSpinnerExportVersion24 {
    /**
     * A Color.Unspecified tint keeps Icon from recoloring the vector, so the gradient alphas built
     * into it stay as drawn.
     */
    val accentPreviewContent: @Composable () -> Unit = {
        Icon(
            imageVector = rememberSpinnerImageVector24(
                style = CpSpinnerColorStyle.ACCENT,
            ),
            contentDescription = null,
            tint = Color.Unspecified,
        )
    }

    /**
     * Only the inverse lambda paints a black background, giving the inverse color a dark surface
     * to show on.
     */
    val inversePreviewContent: @Composable () -> Unit = {
        Icon(
            imageVector = rememberSpinnerImageVector24(
                style = CpSpinnerColorStyle.INVERSE,
            ),
            contentDescription = null,
            modifier = Modifier.background(Color.Black),
            tint = Color.Unspecified,
        )
    }
}
