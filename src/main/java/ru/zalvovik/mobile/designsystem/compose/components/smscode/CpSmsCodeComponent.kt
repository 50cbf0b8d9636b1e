/*
 * Draws a fixed number of digit cells over one BasicTextField and keeps the entered code as
 * caller-owned state. The caller passes the code in as value and gets cleaned digits back through
 * onValueChanged; each new value rebuilds the field with the cursor at its end. The decoration box
 * draws each cell from the current text. While the field is focused and enabled, the cell after
 * the last digit gets a blinking Cursor and an accent FocusedCellUnderline. CellText grows each
 * digit into view.
 */
package ru.zalvovik.mobile.designsystem.compose.components.smscode

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceMd
import ru.zalvovik.mobile.designsystem.compose.dimen.CpSpaceXs
import ru.zalvovik.mobile.designsystem.compose.textstyles.CpInputTextLg
import ru.zalvovik.mobile.designsystem.compose.theme.ThemeLocals as LocalAppTheme

@Composable
fun CpSmsCodeComponent(
    length: Int,
    value: String,
    onValueChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    spacing: Dp = CpSpaceMd,
) {
    val appTheme = LocalAppTheme.current
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Keyed on value and never written here, so the field shows only what the caller passes back.
    // If the caller rejects an edit and keeps value, the field keeps showing the old text.
    val textFieldValue by remember(value) {
        mutableStateOf(TextFieldValue(value, selection = TextRange(value.length)))
    }

    val keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number
    )

    // The text the field last reported, afresh with each new value. A focused field reports its
    // text again, unchanged, when it loses the focus (as the next screen opens): that is no edit.
    var reportedText by remember(value) { mutableStateOf(value) }

    // Only digits of a changed text are passed on, cut to the number of cells
    val onValueChangeLocal: (TextFieldValue) -> Unit = { newValue ->
        val digits = newValue.text.filter { it.isDigit() }.ifBlank { null }?.take(length).orEmpty()
        val changed = newValue.text != reportedText
        reportedText = newValue.text
        if (changed) onValueChanged(digits)
    }

    // Worked example with length 4: a paste of "12-3456" reports "123456" cut to "1234". A text
    // with no digits reports an empty string.
    BasicTextField(
        value = textFieldValue,
        onValueChange = onValueChangeLocal,
        modifier = modifier,
        enabled = enabled,
        keyboardOptions = keyboardOptions,
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Cells past the end of the text get an empty char. Example: with length 6 and
                // text "123", lastIndex is 2, so cell 3 is the focused cell. Once all 6 digits are
                // entered, no cell matches and no cursor is drawn. A value longer than length
                // shows only its first length characters.
                repeat(length) { index ->
                    val char = textFieldValue.text.getOrNull(index)?.toString().orEmpty()
                    // The cell right after the last entered digit gets the cursor
                    val isFocusedCell = index == textFieldValue.text.lastIndex + 1 && isFocused

                    // The disabled colour is checked first, so it wins over the focus tint.
                    val cellBackgroundColor = when {
                        !enabled -> appTheme.backgroundNeutral.copy(alpha = 0.08f)
                        isFocusedCell -> appTheme.backgroundAccent.copy(alpha = 0.12f)
                        else -> appTheme.backgroundNeutral.copy(alpha = 0.16f)
                    }

                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(RoundedCornerShape(CpSpaceXs))
                            .background(color = cellBackgroundColor),
                        contentAlignment = Alignment.Center
                    ) {
                        // Empty cells draw no text, so CellText is composed only once a digit
                        // lands in the cell. That is when its grow animation starts.
                        if (char.isNotEmpty()) {
                            CellText(char, enabled)
                        }

                        // Background colour alone handles the disabled case. The cursor and
                        // underline need their own enabled check.
                        if (isFocusedCell && enabled) {
                            Cursor()
                            FocusedCellUnderline()
                        }
                    }

                    // Adds a gap between cells only, with none after the last one.
                    if (index != length - 1) {
                        Spacer(modifier = Modifier.width(spacing))
                    }
                }
            }
        }
    )
}

/**
 * Draws a thin bar in the theme's primary text colour, shown and hidden in turn for as long as it
 * stays composed.
 */
@Composable
private fun Cursor() {

    // Blinks: visible and hidden for 500 ms each
    val visible by remember {
        // The flow is remembered once per Cursor. Its collection ends when the cursor leaves
        // composition, and it starts visible again when the cursor moves to another cell.
        flow {
            while (true) {
                emit(true)
                delay(500)
                emit(false)
                delay(500)
            }
        }
    }.collectAsState(true)

    // Each fade takes 100 ms of its 500 ms phase.
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(100)),
        exit = fadeOut(tween(100))
    ) {
        Spacer(
            modifier = Modifier
                .size(2.dp, 24.dp)
                .background(color = LocalAppTheme.current.textPrimary)
        )
    }
}

/**
 * Draws one digit. When enabled, its font size grows from 0 to 20 sp over 300 ms. When disabled,
 * it starts at full size in the tertiary colour.
 */
@Composable
private fun CellText(
    text: String,
    enabled: Boolean
) {
    val appTheme = LocalAppTheme.current
    val fontSize = remember { Animatable(if (enabled) 0f else 20f) }
    val textColor by animateColorAsState(
        if (enabled) appTheme.textPrimary else appTheme.textTertiary,
        label = "text color"
    )

    // Reading the Animatable's value during composition recomposes the text on every animation
    // frame.
    val textStyle = CpInputTextLg.copy(fontSize = fontSize.value.sp)
    Text(
        text = text,
        color = textColor,
        style = textStyle,
    )

    if (enabled) {
        // The null key runs the animation once while the effect stays composed. A cell that keeps
        // its digit does not animate again.
        LaunchedEffect(null) {
            fontSize.animateTo(20f, animationSpec = tween(300))
        }
    }
}

/**
 * Needs the BoxScope receiver for align, which lays the line along the cell's bottom edge.
 */
@Composable
private fun BoxScope.FocusedCellUnderline() {
    HorizontalDivider(
        modifier = Modifier
            .align(Alignment.BottomCenter)
            .fillMaxWidth(),
        thickness = 1.5.dp,
        color = LocalAppTheme.current.borderAccent
    )
}

@Preview
@Composable
private fun Preview() {
    // Feeding onValueChanged back into value lets the preview accept every edit.
    var value by remember { mutableStateOf("") }

    CpSmsCodeComponent(
        length = 6,
        value = value,
        onValueChanged = { value = it },
        enabled = true,
    )
}
