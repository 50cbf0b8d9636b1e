/*
 * Holds fixed composable lambdas as object properties, so each use shares one instance, with the
 * dot row and the sample input each also wrapped in a Surface.
 */
package ru.zalvovik.features.aida.passcode.common.ui.pincode

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import ru.zalvovik.mobile.designsystem.compose.components.spinner.CpSpinnerComponent

// Shared composable lambdas of the pin code input: the loading spinner and the sample dots and input.
internal object PinCodeInputSingletons {

    /**
     * The receiver is AnimatedVisibilityScope, so this lambda fits as the content of an
     * AnimatedVisibility block.
     */
    val spinnerLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        CpSpinnerComponent(
            modifier = Modifier.testTag("pinSpinner"),
        )
    }

    val columnLambda: @Composable () -> Unit = {
        Row {
            PinCircle(state = PinCodeDotState.Empty)
            PinCircle(state = PinCodeDotState.Fill)
            PinCircle(state = PinCodeDotState.Error)
        }
    }

    /**
     * Passes the existing columnLambda instance as the Surface content instead of building a new
     * lambda.
     */
    val buttonLambda: @Composable () -> Unit = {
        Surface(content = columnLambda)
    }

    val rowLambda: @Composable () -> Unit = {
        Column {
            // The sample has a four-character pin against a length of five, with showDots false.
            PinCodeInput(
                pin = "1254",
                pinLength = 5,
                showDots = false,
            )
        }
    }

    val textFieldLambda: @Composable () -> Unit = {
        Surface(content = rowLambda)
    }

}
