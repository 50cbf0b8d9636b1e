/*
 * Supplies two composable lambdas that callers can pass in as screen content. spinnerLambda takes
 * Scaffold padding and draws a large accent spinner centered in the space below the top inset.
 * loadingLambda takes no padding and just calls LoadingScreen.
 */
package ru.zalvovik.features.c2b.summary.impl.presentation.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerColorStyle
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerComponent
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerSizeType

@Suppress("FunctionNaming", "StringLiteralDuplication")
internal object LoadingScreenComposables {
    //region Main Screen Loading Lambdas
    @Suppress("LongMethod")
    val spinnerLambda: @Composable (PaddingValues) -> Unit = { paddingValues ->
        LoadingScreenContent(paddingValues)
    }

    @Suppress("LongMethod")
    val loadingLambda: @Composable () -> Unit = {
        LoadingScreen()
    }

    /**
     * Only the top inset is applied, so the spinner sits centered in the area under the top bar
     * and the box reaches the bottom edge.
     */
    @Composable
    private fun LoadingScreenContent(paddingValues: PaddingValues) {
        Box(
            modifier = Modifier
                .padding(top = paddingValues.calculateTopPadding())
                .fillMaxSize(),
        ) {
            CpSpinnerComponent(
                colorStyle = CpSpinnerColorStyle.ACCENT,
                sizeType = CpSpinnerSizeType.LARGE,
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
    //endregion
}
