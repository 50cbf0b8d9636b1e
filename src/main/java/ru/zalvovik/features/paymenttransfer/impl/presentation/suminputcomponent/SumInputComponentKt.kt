/*
 * Renders a sum entry block and turns typed amounts into numbers. CpSumInputComponent lays out a
 * column: an AmountInput field and a primary button in a row, then a description line whose colour
 * animates with the error flag, then a row of amount suggestions. One remembered
 * AmountVisualTransformation is shared by the field's display, its edit handling and the
 * suggestion callback. AmountInput passes every edit through that transformation before the caller
 * sees it. parseAmount reads the entered text as a BigDecimal with two decimal places, normalising
 * separators and removing thin spaces, and yields zero when the text cannot be read.
 */
package ru.zalvovik.features.paymenttransfer.impl.presentation.suminputcomponent

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import java.math.BigDecimal
import java.math.RoundingMode
import ru.zalvovik.common.uicomponents.amountsuggestions.AmountSuggestionChipState
import ru.zalvovik.common.uicomponents.amountsuggestions.AmountSuggestionsRow
import ru.zalvovik.mobile.designsystem.compose.components.button.CpPrimaryButtonComponent
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.AmountVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpLgVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpSmVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.components.spacer.CpXsVerticalSpacer
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceLg
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpSumInputCurrency
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpSumInputDescriptionText
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpSumInputSum
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

/**
 * Four fixed chip states for the amounts 100, 200, 300 and 400, each holding its BigDecimal, its
 * display text and a "+" string.
 */
val suggestedAmounts: List<AmountSuggestionChipState> = listOf(
    AmountSuggestionChipState(
        BigDecimal("100"),
        "100",
        "+",
    ),
    AmountSuggestionChipState(
        BigDecimal("200"),
        "200",
        "+",
    ),
    AmountSuggestionChipState(
        BigDecimal("300"),
        "300",
        "+",
    ),
    AmountSuggestionChipState(
        BigDecimal("400"),
        "400",
        "+",
    ),
)

@Composable
internal fun AmountInput(
    modifier: Modifier,
    value: TextFieldValue,
    enabled: Boolean,
    focusRequester: FocusRequester?,
    transformation: AmountVisualTransformation,
    onValueChange: (TextFieldValue) -> Unit,
) {
    val currentTheme = LocalAppTheme.current
    // The wrapper is remembered with onValueChange and transformation as keys, so it is rebuilt
    // only when either of them changes. Each raw edit goes through transformation.transform before
    // it reaches the caller, so the caller stores the transformed value, not the raw keystrokes.
    BasicTextField(
        value = value,
        onValueChange = remember(onValueChange, transformation) {
            { newValue: TextFieldValue ->
                onValueChange(transformation.transform(newValue))
            }
        },
        modifier = modifier.then(focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier),
        enabled = enabled,
        textStyle = CpSumInputSum,
        keyboardOptions = KeyboardOptions(
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Number,
        ),
        singleLine = true,
        visualTransformation = transformation,
        cursorBrush = SolidColor(currentTheme.primary),
        decorationBox = { innerTextField ->
            Box(modifier = Modifier.fillMaxWidth()) {
                // The placeholder is drawn in the same Box as the inner field, layered over it,
                // and shows only while the text is empty.
                innerTextField()
                AmountPlaceholder(value.text.isEmpty())
            }
        },
    )
}

@Composable
private fun AmountPlaceholder(visible: Boolean) {
    // The placeholder fades in over 500 ms, but the exit keyframes last 0 ms, so it disappears at
    // once when the first character arrives rather than fading out behind the typed text.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween(500), initialAlpha = 0f),
        exit = fadeOut(
            animationSpec = keyframes {
                durationMillis = 0
            },
            targetAlpha = 0f,
        ),
        content = CpSumInputComponentSingletons.sumInputTextLambda,
    )
}

@Composable
fun CpSumInputComponent(
    modifier: Modifier = Modifier,
    state: CpSumInputState,
    enabled: Boolean = true,
    focusRequester: FocusRequester? = null,
    lazyListState: LazyListState,
    onButtonClick: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onSuggestionSelected: (BigDecimal, AmountVisualTransformation) -> Unit,
) {
    val currentTheme = LocalAppTheme.current

    // When enabled, the gradient runs from white through 80% surface to full surface over the
    // first 60 dp, converted to pixels for the current density. TileMode.Clamp keeps everything
    // below that point the solid surface colour. This flag changes only the background; the field
    // and suggestions use state.isEnabled.
    val animatedGradient = if (enabled) {
        Modifier
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color.White,
                        currentTheme.backgroundSurface.copy(alpha = .8f),
                        currentTheme.backgroundSurface,
                    ),
                    endY = with(LocalDensity.current) { 60.dp.toPx() },
                    tileMode = TileMode.Clamp,
                ),
            )
    } else {
        Modifier.background(color = currentTheme.backgroundSurface)
    }

    // Whenever state.isError flips, the colour animates between textDanger and textSecondary
    // instead of switching abruptly.
    val descriptionColor by animateColorAsState(
        targetValue = if (state.isError) currentTheme.textDanger else currentTheme.textSecondary,
        label = "descriptionColor",
    )

    val currencySuffixSpanStyle = SpanStyle(
        color = currentTheme.textSecondary,
        fontFamily = CpSumInputCurrency.fontFamily,
    )
    // remember has no keys, so the instance is built once and the same object is handed to
    // AmountInput and to onSuggestionSelected. It carries the " ₽" suffix, styled with
    // currencySuffixSpanStyle.
    val visualTransformation = remember {
        AmountVisualTransformation(
            6,
            " ₽",
            currencySuffixSpanStyle,
        )
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(animatedGradient)
            .defaultMinSize(minHeight = 150.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = CpSpaceLg,
                    top = CpSpaceLg,
                    end = CpSpaceLg,
                    bottom = 0.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) lets the field take at most the width left over by the
            // button without being stretched to fill it, so the button stays next to the entered
            // sum.
            AmountInput(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .testTag("sumInput"),
                value = state.textFieldValue,
                enabled = state.isEnabled,
                focusRequester = focusRequester,
                transformation = visualTransformation,
                onValueChange = onValueChange,
            )
            CpPrimaryButtonComponent(
                modifier = Modifier
                    .height(40.dp)
                    .testTag("sumInputButton"),
                shape = CircleShape,
                text = state.buttonTitle,
                state = state.buttonState,
                contentPadding = PaddingValues(
                    horizontal = CpSpaceXl,
                    vertical = CpSpaceXs,
                ),
                onClick = onButtonClick,
            )
        }
        CpXsVerticalSpacer()
        Text(
            text = state.description,
            modifier = Modifier
                .padding(horizontal = CpSpaceLg)
                .testTag("sumInputDescription"),
            color = descriptionColor,
            style = CpSumInputDescriptionText,
        )
        CpSmVerticalSpacer()
        // A suggestion click reports the chip's amount together with the shared transformation.
        // The lambda is keyed only on onSuggestionSelected because visualTransformation is already
        // stable.
        AmountSuggestionsRow(
            lazyState = lazyListState,
            items = state.suggestions,
            enabled = state.isEnabled,
            onSuggestionClick = remember(onSuggestionSelected) {
                { amount: BigDecimal ->
                    onSuggestionSelected(amount, visualTransformation)
                }
            },
        )
        CpLgVerticalSpacer()
    }
}

/** Parses a user-entered amount, falling back to zero when it is missing or malformed. */
fun parseAmount(amount: String?): BigDecimal {
    return runCatching {
        amount
            ?.let(::normalizeDecimalSeparator)
            ?.let(::removeThinSpaces)
            ?.let { BigDecimal(it).setScale(2, RoundingMode.DOWN) }
            ?: BigDecimal.ZERO
    }.getOrDefault(BigDecimal.ZERO)
}

private fun removeThinSpaces(amount: String): String {
    // Only U+2009 is removed. Ordinary or non-breaking spaces stay in the string, so BigDecimal
    // rejects it and parseAmount returns zero.
    return amount.replace("\u2009", "")
}

/** Treats whichever of '.' and ',' comes last as the decimal separator and drops the other one. */
private fun normalizeDecimalSeparator(amount: String): String {
    // A single dot with no comma is already in BigDecimal form, e.g. "12.5".
    if (amount.indexOf(",") == -1 && amount.count { it == '.' } == 1) {
        return amount
    }
    // A single comma with no dot is a decimal comma: "12,5" becomes "12.5".
    if (amount.indexOf(".") == -1 && amount.count { it == ',' } == 1) {
        return amount.replace(",", ".")
    }
    // When the last dot follows any comma, commas are read as grouping: "1,234.5" becomes
    // "1234.5". Several dots with no comma also land here and stay unchanged, e.g. "1.2.3", which
    // then fails to parse and yields zero.
    if (amount.indexOf(".") > amount.indexOf(",")) {
        return amount.replace(",", "")
    }
    // When a comma comes after the first dot, dots are dropped and the comma becomes the decimal
    // point: "1.234,5" becomes "1234.5". "1,234,567" also lands here, becomes "1.234.567" and then
    // parses to zero.
    if (amount.indexOf(",") > amount.indexOf(".")) {
        return amount.replace(".", "").replace(",", ".")
    }
    // Reached only when neither separator is present, since the two indexes can be equal only when
    // both are -1, e.g. "500".
    return amount
}
