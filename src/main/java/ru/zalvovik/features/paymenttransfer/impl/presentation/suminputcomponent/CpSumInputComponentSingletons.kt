/*
 * Provides ready-made composable lambdas for the sum input: a styled placeholder text drawn inside
 * an AnimatedVisibilityScope, and a set of static sample screens. Each sample builds a
 * CpSumInputState with fixed field text, amount, description and button state. It then renders
 * CpSumInputComponent on a white Box with no-op callbacks. Every sample has a paired lambda that
 * sets it as the content of a Material3 Surface. Because the lambdas are vals on an object, each
 * one is created once and the same instance is reused wherever it is referenced.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation.suminputcomponent

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.persistentListOf
import ru.zalvovik.common.uicomponents.amountsuggestions.AmountSuggestionChipState
import ru.zalvovik.mobile.designsystem.compose.components.button.CpButtonState
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpSumInputCurrency
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpSumInputSum
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme
import java.math.BigDecimal

// Composable content for the sum input placeholder and the sum input previews.
internal object CpSumInputComponentSingletons {

    // "0,00 ₽" placeholder: the amount and the currency sign use separate text styles.
    val sumInputTextLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            modifier = Modifier.testTag("sumInputPlaceholder"),
            text = buildAnnotatedString {
                // The amount fills indices 0 to 3, and addStyle's end index is exclusive, so the
                // range 0 to 4 styles exactly "0,00" with the sum text style.
                append("0,00")
                addStyle(
                    SpanStyle(
                        fontFamily = CpSumInputSum.fontFamily,
                        fontWeight = CpSumInputSum.fontWeight,
                        fontSize = CpSumInputSum.fontSize,
                        color = LocalAppTheme.current.textPrimary,
                    ),
                    0,
                    4,
                )
                // After this append the text is "0,00 ₽", six characters long. The range 5 to 6
                // below covers only "₽", so the space at index 4 keeps the Text's own default
                // style.
                append(" ₽")
                addStyle(
                    SpanStyle(
                        fontFamily = CpSumInputCurrency.fontFamily,
                        fontWeight = CpSumInputCurrency.fontWeight,
                        fontSize = CpSumInputCurrency.fontSize,
                        color = LocalAppTheme.current.textPrimary,
                    ),
                    5,
                    6,
                )
            },
        )
    }

    /**
     * Empty field with amount 0.0 and four fixed chips from 100 to 400, each pairing a BigDecimal
     * value with its label. buttonState is not passed here, so the state's default value applies.
     */
    val suggestionsEmptyLambda: @Composable () -> Unit = {
        CpSumInputState(
            TextFieldValue(""),
            BigDecimal("0.0"),
            "Description Text",
            false,
            buttonTitle = "Далее",
            suggestions = persistentListOf(
                AmountSuggestionChipState(BigDecimal("100"), "100"),
                AmountSuggestionChipState(BigDecimal("200"), "200"),
                AmountSuggestionChipState(BigDecimal("300"), "300"),
                AmountSuggestionChipState(BigDecimal("400"), "400"),
            ),
        )
        .let {
            // Every sample uses the same white background and top-start alignment, so the only
            // differences between samples are in the state they pass.
            Box(
                modifier = Modifier
                    .background(Color.White),
                contentAlignment = Alignment.TopStart,
            ) {
                // All callbacks are no-ops, so typing, pressing the button or picking a chip
                // changes nothing. rememberLazyListState gives each sample its own scroll state,
                // kept across recompositions.
                CpSumInputComponent(state = it, lazyListState = rememberLazyListState(),onButtonClick = {},
                        onValueChange = {}, onSuggestionSelected = { _, _ -> },)
            }
        }
    }

    /**
     * Uses suggestionsEmptyLambda directly as the Surface content instead of repeating its body.
     */
    val suggestionsButtonLambda: @Composable () -> Unit = {
        Surface(content = suggestionsEmptyLambda)
    }

    /**
     * The field text and the BigDecimal both hold 1526.98, so the shown text matches the amount.
     * The button is ENABLED, and the chips come from suggestedAmounts.
     */
    val enabledButtonLambda: @Composable () -> Unit = {
        CpSumInputState(
            TextFieldValue("1526.98"),
            BigDecimal("1526.98"),
            "Description Text",
            false,
            buttonTitle = "Далее",
            buttonState = CpButtonState.ENABLED,
            suggestions = suggestedAmounts,
        )
        .let {
            Box(
                modifier = Modifier
                    .background(Color.White),
                contentAlignment = Alignment.TopStart,
            ) {
                CpSumInputComponent(state = it, lazyListState = rememberLazyListState(),onButtonClick = {},
                        onValueChange = {}, onSuggestionSelected = { _, _ -> },)
            }
        }
    }

    /**
     * Surface wrapper for enabledButtonLambda.
     */
    val enabledSurfaceLambda: @Composable () -> Unit = {
        Surface(content = enabledButtonLambda)
    }

    /**
     * Identical to enabledButtonLambda except that the fourth positional argument is true instead
     * of false.
     */
    val fieldButtonLambda: @Composable () -> Unit = {
        CpSumInputState(
            TextFieldValue("1526.98"),
            BigDecimal("1526.98"),
            "Description Text",
            true,
            buttonTitle = "Далее",
            buttonState = CpButtonState.ENABLED,
            suggestions = suggestedAmounts,
        )
        .let {
            Box(
                modifier = Modifier
                    .background(Color.White),
                contentAlignment = Alignment.TopStart,
            ) {
                CpSumInputComponent(state = it, lazyListState = rememberLazyListState(),onButtonClick = {},
                        onValueChange = {}, onSuggestionSelected = { _, _ -> },)
            }
        }
    }

    /**
     * Surface wrapper for fieldButtonLambda.
     */
    val fieldSurfaceLambda: @Composable () -> Unit = {
        Surface(content = fieldButtonLambda)
    }

    /**
     * Same values as enabledButtonLambda, except that the button is in the LOADING state.
     */
    val loadingButtonLambda: @Composable () -> Unit = {
        CpSumInputState(
            TextFieldValue("1526.98"),
            BigDecimal("1526.98"),
            "Description Text",
            false,
            buttonTitle = "Далее",
            buttonState = CpButtonState.LOADING,
            suggestions = suggestedAmounts,
        )
        .let {
            Box(
                modifier = Modifier
                    .background(Color.White),
                contentAlignment = Alignment.TopStart,
            ) {
                CpSumInputComponent(state = it, lazyListState = rememberLazyListState(),onButtonClick = {},
                        onValueChange = {}, onSuggestionSelected = { _, _ -> },)
            }
        }
    }

    /**
     * Surface wrapper for loadingButtonLambda.
     */
    val loadingSurfaceLambda: @Composable () -> Unit = {
        Surface(content = loadingButtonLambda)
    }

    /**
     * Passes every argument positionally, including a fifth boolean set to false. The other
     * samples skip that parameter, so it must have a default value. The button is LOADING, as in
     * loadingButtonLambda.
     */
    val loadingInputLambda: @Composable () -> Unit = {
        CpSumInputState(
            TextFieldValue("1526.98"),
            BigDecimal("1526.98"),
            "Description Text",
            false,
            false,
            "Далее",
            CpButtonState.LOADING,
            suggestedAmounts,
        )
        .let {
            Box(
                modifier = Modifier
                    .background(Color.White),
                contentAlignment = Alignment.TopStart,
            ) {
                // Same no-op callbacks as the other samples, so this screen only shows the loading
                // state and cannot leave it.
                CpSumInputComponent(state = it, lazyListState = rememberLazyListState(),onButtonClick = {},
                        onValueChange = {}, onSuggestionSelected = { _, _ -> },)
            }
        }
    }

    /**
     * Surface wrapper for loadingInputLambda, paired in the same way as the other samples.
     */
    val loadingInputSurfaceLambda: @Composable () -> Unit = {
        Surface(content = loadingInputLambda)
    }
}
