/*
 * Renders a design-system text input on top of BasicTextField. It picks a visual transformation,
 * either the one passed in or one chosen from the input method. When that is a
 * ZalvovikVisualTransformation, the field gets a value already run through it, and each edit is
 * length-checked and then run through it before reaching onValueChange and onTransformedText;
 * onRawValueChange, when given, replaces that path. The decoration lays out an optional leading
 * icon, a floating Label, a Hint placeholder, the inner text field and an optional trailing icon
 * in a Row, with an animated Underline beneath. Focus from one shared MutableInteractionSource
 * drives both the label's collapse and the underline's thickness and color.
 */
package ru.zalvovik.mobile.designsystem.compose.components.input

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.AccountNumberVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.AmountVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.BicVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.CardNumberVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.CvvVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.ExpirationDateVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.NumberVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.PhoneNumberVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.PhoneNumberWithoutBracketsVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base.ZalvovikVisualTransformation
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceSm
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXl
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXxs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpInputLabel
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpInputText
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalCpColors

/**
 * isActive goes to BasicTextField's enabled and enabled goes to readOnly, so an inactive field
 * takes no focus or input, while a disabled one stays focusable but cannot be edited. When
 * onRawValueChange is non-null it takes every edit, and maxLength, transformation of edits and
 * onTransformedText are all bypassed.
 */
@Composable
internal fun CpInputComponent(
    method: InputMethod,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
    enabled: Boolean = true,
    hint: String? = null,
    isError: Boolean = false,
    isActive: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    maxLength: Int = Int.MAX_VALUE,
    onTransformedText: (String) -> Unit = {},
    visualTransformation: VisualTransformation? = null,
    leadingIcon: (@Composable (Modifier) -> Unit)? = null,
    trailingIcon: (@Composable (Modifier) -> Unit)? = null,
    onRawValueChange: ((TextFieldValue) -> Unit)? = null,
) {
    val colors = LocalCpColors.current
    // The text color animates between the secondary (active) and tertiary (inactive) colors
    // instead of switching instantly.
    val textColor by animateColorAsState(
        targetValue = if (isActive) colors.textSecondary else colors.textTertiary,
        label = "text color"
    )

    val textStyle = CpInputText.copy(color = textColor)

    // Keying on method and visualTransformation keeps one transformer instance across
    // recompositions, so state read from it after transform stays with the same object; it is
    // rebuilt only when either input changes. An explicit visualTransformation overrides the
    // method's default.
    val transformation = remember(method, visualTransformation) {
        visualTransformation ?: getVisualTransformationByInputMethod(method)
    }
    // The same source is handed to BasicTextField, so the field's focus events become the focused
    // state that Label and Underline read.
    val interactionSource = remember { MutableInteractionSource() }
    val cursorColor = colors.textAccent
    val focused = interactionSource.collectIsFocusedAsState()
    // This remember has no key, so the selection handle and highlight keep the accent color from
    // first composition even if the theme later changes it.
    val textSelectionColors = remember {
        TextSelectionColors(
            handleColor = cursorColor,
            backgroundColor = cursorColor.copy(alpha = 0.2f)
        )
    }
    // The field shows the value already run through the Zalvovik transformation, and the same
    // transformation is also passed as visualTransformation below.
    val transformedValue = if (transformation is ZalvovikVisualTransformation) {
        // This runs on every recomposition, not only on edits, so a value set by the caller is
        // also formatted before it is shown.
        transformation.transform(value)
    } else value

    CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
        BasicTextField(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 72.dp),
            value = transformedValue,
            onValueChange = {
                if (onRawValueChange != null) {
                    // Raw path: the edit is handed over exactly as BasicTextField reports it, with
                    // no filtering.
                    onRawValueChange.invoke(it)
                } else {
                    // The length check uses the edited text, which builds on transformedValue. For
                    // example, with maxLength 4 and text "1234", typing a fifth character gives
                    // length 5; the edit is dropped with no callback, so the field keeps showing
                    // the previous value.
                    if (it.text.length <= maxLength) {
                        if (transformation is ZalvovikVisualTransformation) {
                            // transformedText is read only after transform(it) has run on this
                            // edit, so onTransformedText sees this edit's result.
                            onValueChange.invoke(transformation
                                .transform(it))
                            onTransformedText.invoke(
                                transformation.transformedText
                            )
                        } else {
                            // Without a Zalvovik transformation the edit passes through unchanged,
                            // and its plain text also serves as the transformed text.
                            onValueChange.invoke(it)
                            onTransformedText.invoke(it.text)
                        }
                    }
                }
            },
            enabled = isActive,
            readOnly = !enabled,
            textStyle = textStyle,
            keyboardOptions = method.keyboardOptions,
            visualTransformation = transformation,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(value = cursorColor),
            singleLine = method.isSingleLine,
            maxLines = if (method.isSingleLine) 1 else maxLines,
            minLines = minLines,
        ) { innerTextField ->
            Box {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With no icon, a CpSpaceMd spacer keeps the text inset from the edge.
                    leadingIcon?.let {
                        TextFieldIcon(type = IconType.LEADING, icon = it)
                    } ?: Spacer(modifier = Modifier.width(width = CpSpaceMd))
                    // The weight of 1f gives this column all the width left over by the icons or
                    // spacers on either side.
                    Box(modifier = Modifier.weight(weight = 1f)) {
                        // An empty label counts as absent: no Label is drawn, and the hint and
                        // text move up to the 16dp top padding.
                        label?.takeIf { it.isNotEmpty() }?.let {
                            // The label reads the caller's value.text, not transformedValue, to
                            // decide whether the field is empty.
                            Label(
                                label = label,
                                text = value.text,
                                hint = hint,
                                focused = focused.value,
                                isActive = isActive,
                                isError = isError,
                                enabled = enabled
                            )
                        }
                        // Hint and InnerTextField use the same top padding, 40dp under a label and
                        // 16dp without one, so the placeholder sits exactly where typed text
                        // appears.
                        Hint(
                            modifier = Modifier.padding(
                                top = if (label != null && label.isNotEmpty()) 40f.dp else 16f.dp
                            ),
                            hint = hint,
                            text = value.text
                        )
                        // The 14dp bottom padding keeps the text clear of the underline drawn at
                        // the bottom of the outer Box.
                        InnerTextField(
                            modifier = Modifier.padding(
                                top = if (label != null && label.isNotEmpty()) 40f.dp else 16f.dp,
                                bottom = 14f.dp
                            ),
                            content = innerTextField
                        )
                    }
                    trailingIcon?.let {
                        TextFieldIcon(type = IconType.TRAILING, icon = it)
                    } ?: Spacer(modifier = Modifier.width(width = CpSpaceMd))
                }
                // The underline is drawn in the outer Box after the Row, so it overlays the bottom
                // edge of the whole decoration, icon areas included.
                Underline(
                    focused = focused.value,
                    isError = isError
                )
            }
        }
    }
}

/**
 * The hint fades in, but its exit uses a zero-length keyframes spec, so it disappears at once when
 * the first character arrives instead of fading over the typed text.
 */
@Composable
private fun Hint(
    modifier: Modifier = Modifier,
    hint: String?,
    text: String
) {
    val showPlaceholder = !hint.isNullOrEmpty() && text.isEmpty()

    AnimatedVisibility(
        modifier = modifier,
        visible = showPlaceholder,
        enter = fadeIn(),
        exit = fadeOut(animationSpec = keyframes { durationMillis = 0 })
    ) {
        Text(
            text = hint.orEmpty(),
            color = LocalCpColors.current.textTertiary,
            style = CpInputText
        )
    }
}

/**
 * Besides the cases in the comment below, a disabled (read-only) field also keeps its label
 * collapsed. Expanded means scale 1 and 26dp top padding; collapsed means scale 0.875 and 16dp,
 * with both animated.
 */
@Composable
private fun Label(
    label: String?,
    text: String,
    hint: String?,
    focused: Boolean,
    isActive: Boolean,
    isError: Boolean,
    enabled: Boolean
) {
    label?.let {
        val colors = LocalCpColors.current
        // The label stays large in place of the text while the field is empty, has no hint and is not focused
        val isExpanded by rememberUpdatedState(
            !(text.isNotEmpty()
                    || !hint.isNullOrEmpty()
                    || focused
                    || !enabled)
        )
        // Inactive takes precedence over error, so an inactive field with isError still shows the
        // tertiary color, not danger.
        val color by animateColorAsState(
            targetValue = when {
                !isActive -> colors.textTertiary
                isError -> colors.textDanger
                else -> colors.textPrimary
            },
            label = ""
        )
        // With the 16sp font size set below, the collapsed scale of 0.875 makes the label appear
        // at 16 × 0.875 = 14sp.
        val scale by animateFloatAsState(
            targetValue = if (isExpanded) 1f else 0.875f,
            label = "",
        )
        val padding by animateDpAsState(
            targetValue = if (isExpanded) 26f.dp else 16f.dp,
            label = "",
        )
        // The scale pivots on the bottom-left corner (pivot 0, 1), so the shrinking label stays
        // left-aligned and keeps its bottom edge in place.
        Text(
            modifier = Modifier
                .padding(top = padding, bottom = CpSpaceXxs)
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    transformOrigin = TransformOrigin(pivotFractionX = 0f, pivotFractionY = 1f)
                ),
            color = color,
            fontSize = 16.sp,
            style = CpInputLabel,
            text = it
        )
    }
}

/**
 * The icon lambda receives the layout modifier and must apply it for the padding, size and
 * clipping to take effect. Because padding comes before size, the icon itself is CpSpaceXl square,
 * and the padding adds to its footprint in the Row.
 */
@Composable
private fun TextFieldIcon(
    type: IconType,
    icon: @Composable (Modifier) -> Unit
) {
    // Leading icons get CpSpaceSm outside and CpSpaceMd toward the text, and trailing icons the
    // mirror of that. An icon is therefore always CpSpaceMd from the text, matching the spacer
    // used when there is no icon.
    val startPadding = when (type) {
        IconType.LEADING -> CpSpaceSm
        IconType.TRAILING -> CpSpaceMd
    }
    val endPadding = when (type) {
        IconType.LEADING -> CpSpaceMd
        IconType.TRAILING -> CpSpaceSm
    }
    icon(
        Modifier
            .padding(start = startPadding, end = endPadding)
            .size(size = CpSpaceXl)
            .clip(RoundedCornerShape(size = CpSpaceXxs))
    )
}

/**
 * As a BoxScope extension it can align to the bottom-start of the label column's Box, so the text
 * stays anchored at the bottom whatever the label does above it.
 */
@Composable
private fun BoxScope.InnerTextField(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .align(alignment = Alignment.BottomStart)
    ) {
        content()
    }
}

/**
 * The thickness animates from 0.5dp to 2dp on focus over 300ms, and the color changes linearly
 * over the same 300ms so both transitions finish together. The danger color appears only while
 * focused; an unfocused field with an error shows the neutral line at 10% alpha.
 */
@Composable
private fun BoxScope.Underline(focused: Boolean, isError: Boolean) {
    val colors = LocalCpColors.current
    val indicatorHeight by animateFloatAsState(
        targetValue = if (focused) 2f else .5f,
        animationSpec = tween(
            durationMillis = 300
        ),
        label = ""
    )

    val targetColor = when {
        focused && isError -> colors.borderDanger
        focused -> colors.borderAccent
        else -> colors.borderNeutral.copy(alpha = 0.1f)
    }
    val color by animateColorAsState(
        targetValue = targetColor,
        animationSpec = tween(
            durationMillis = 300,
            delayMillis = 0,
            easing = LinearEasing
        ),
        label = ""
    )

    Divider(
        modifier = Modifier
            .align(alignment = Alignment.BottomCenter),
        thickness = indicatorHeight.dp,
        color = color
    )
}

/**
 * Every call builds a new transformer, which is why the caller wraps it in remember. Amount is
 * matched with is because it carries parameters that configure its transformer. Any other method
 * falls back to VisualTransformation.None, which is not a ZalvovikVisualTransformation, so its
 * edits pass through unchanged.
 */
private fun getVisualTransformationByInputMethod(method: InputMethod): VisualTransformation {
    return when (method) {
        InputMethod.Phone -> PhoneNumberVisualTransformation()
        InputMethod.PhoneWithoutBrackets -> PhoneNumberWithoutBracketsVisualTransformation()
        InputMethod.ExpirationDate -> ExpirationDateVisualTransformation()
        InputMethod.CardNumber -> CardNumberVisualTransformation()
        InputMethod.Bic -> BicVisualTransformation()
        InputMethod.Cvv -> CvvVisualTransformation()
        InputMethod.AccountNumber -> AccountNumberVisualTransformation()
        InputMethod.Number -> NumberVisualTransformation()
        is InputMethod.Amount -> AmountVisualTransformation(
            method.maxIntegerDigits,
            method.suffix,
            method.suffixSpanStyle
        )
        else -> VisualTransformation.None
    }
}

