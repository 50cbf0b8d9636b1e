/*
 * Renders CpInputComponent in a fixed set of states for the Compose preview tool. Each state comes
 * from one private @Preview function wrapped in ZalvovikTheme. Across the previews the arguments
 * that change are the value (empty, one word or four lines), isError, isTextFieldEnabled,
 * helperText, the icons, placeholderWrapInBrackets, the label (filled or empty) and inputMethod
 * (InputMethod.Text or InputMethod.TextMultiLine). Every argument is a constant and every callback
 * is an empty lambda, so no preview keeps state, and nothing typed or tapped in an interactive
 * preview changes what is drawn. The icon previews depend on drawables from this module's R.
 */
package ru.zalvovik.mobile.designsystem.compose.components.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.zalvovik.mobile.designsystem.compose.R
import ru.zalvovik.mobile.designsystem.compose.theme.ZalvovikTheme

/**
 * Stacks several enabled single-line variants, all with placeholderWrapInBrackets = true, so they
 * can be compared in one frame. CpInputComponent_WithoutBrackets_Rest_Preview repeats the same
 * variants in the same order with that flag set to false.
 */
@Preview(name = "CpInputComponent Rest")
@Composable
private fun CpInputComponent_Rest_Preview() {
    // Every preview sits inside ZalvovikTheme so the field is drawn with the design-system theme
    // rather than bare defaults.
    ZalvovikTheme {
        // Column places the variants top to bottom in the order they are written here.
        Column {
            // Baseline variant: text present, no error, no helperText and no icons, so it shows
            // the field with the fewest optional parts filled in.
            CpInputComponent(
                label = "ЛЕЙБЛ",
                value = "Текст",
                onValueChange = {},
                isError = false,
                helperText = null,
                placeholder = "Текст",
                placeholderWrapInBrackets = true,
                suffixIcon = null,
                prefixIcon = null,
                onPrefixIconClick = {},
                onSuffixIconClick = {},
                isTextFieldEnabled = true,
                inputMethod = InputMethod.Text,
            )

            // Each Spacer adds a fixed 16.dp gap so neighbouring fields stay visually apart. The
            // gap belongs only to this preview layout, not to CpInputComponent.
            Spacer(modifier = Modifier.height(16.dp))
            // Adds helperText and both icons from R.drawable, with ic_calendar_24_24 as prefixIcon
            // and ic_remove_24_24 as suffixIcon. onPrefixIconClick and onSuffixIconClick stay
            // empty, so tapping either icon in an interactive preview does nothing.
            CpInputComponent(
                label = "ЛЕЙБЛ",
                value = "Текст",
                onValueChange = {},
                isError = false,
                helperText = "HELPER TEXT",
                placeholder = "Текст",
                placeholderWrapInBrackets = true,
                suffixIcon = R.drawable.ic_remove_24_24,
                prefixIcon = R.drawable.ic_calendar_24_24,
                onPrefixIconClick = {},
                onSuffixIconClick = {},
                isTextFieldEnabled = true,
                inputMethod = InputMethod.Text,
            )

            Spacer(modifier = Modifier.height(16.dp))
            // Sets isError to true while helperText is filled, so the error state and the helper
            // line are shown together.
            CpInputComponent(
                label = "ЛЕЙБЛ",
                value = "Текст",
                onValueChange = {},
                isError = true,
                helperText = "HELPER TEXT",
                placeholder = "Текст",
                placeholderWrapInBrackets = true,
                suffixIcon = null,
                prefixIcon = null,
                onPrefixIconClick = {},
                onSuffixIconClick = {},
                isTextFieldEnabled = true,
                inputMethod = InputMethod.Text,
            )

            Spacer(modifier = Modifier.height(16.dp))
            CpInputComponent(
                label = "ЛЕЙБЛ",
                value = "Текст",
                onValueChange = {},
                isError = true,
                helperText = "HELPER TEXT",
                placeholder = "Текст",
                placeholderWrapInBrackets = true,
                suffixIcon = null,
                prefixIcon = null,
                onPrefixIconClick = {},
                onSuffixIconClick = {},
                isTextFieldEnabled = true,
                inputMethod = InputMethod.Text,
            )
        }
    }
}

/**
 * Same variants as CpInputComponent_Rest_Preview, in the same order, with
 * placeholderWrapInBrackets = false. Viewing the two previews side by side isolates the effect of
 * that one flag.
 */
@Preview(name = "CpInputComponent WithoutBrackets Rest")
@Composable
private fun CpInputComponent_WithoutBrackets_Rest_Preview() {
    ZalvovikTheme {
        Column {
            CpInputComponent(
                label = "ЛЕЙБЛ",
                value = "Текст",
                onValueChange = {},
                isError = false,
                helperText = null,
                placeholder = "Текст",
                placeholderWrapInBrackets = false,
                suffixIcon = null,
                prefixIcon = null,
                onPrefixIconClick = {},
                onSuffixIconClick = {},
                isTextFieldEnabled = true,
                inputMethod = InputMethod.Text,
            )

            Spacer(modifier = Modifier.height(16.dp))
            CpInputComponent(
                label = "ЛЕЙБЛ",
                value = "Текст",
                onValueChange = {},
                isError = false,
                helperText = "HELPER TEXT",
                placeholder = "Текст",
                placeholderWrapInBrackets = false,
                suffixIcon = R.drawable.ic_remove_24_24,
                prefixIcon = R.drawable.ic_calendar_24_24,
                onPrefixIconClick = {},
                onSuffixIconClick = {},
                isTextFieldEnabled = true,
                inputMethod = InputMethod.Text,
                )

            Spacer(modifier = Modifier.height(16.dp))
            CpInputComponent(
                label = "ЛЕЙБЛ",
                value = "Текст",
                onValueChange = {},
                isError = true,
                helperText = "HELPER TEXT",
                placeholder = "Текст",
                placeholderWrapInBrackets = false,
                suffixIcon = null,
                prefixIcon = null,
                onPrefixIconClick = {},
                onSuffixIconClick = {},
                isTextFieldEnabled = true,
                inputMethod = InputMethod.Text,
            )

            Spacer(modifier = Modifier.height(16.dp))
            CpInputComponent(
                label = "ЛЕЙБЛ",
                value = "Текст",
                onValueChange = {},
                isError = true,
                helperText = "HELPER TEXT",
                placeholder = "Текст",
                placeholderWrapInBrackets = false,
                suffixIcon = null,
                prefixIcon = null,
                onPrefixIconClick = {},
                onSuffixIconClick = {},
                isTextFieldEnabled = true,
                inputMethod = InputMethod.Text,
            )
        }
    }
}

/**
 * Draws the error state as a single field with no Column around it. In a static preview no field
 * holds focus, so this shows the field's error look without focus.
 */
@Preview(name = "CpInputComponent Error Not focused")
@Composable
private fun CpInputComponent_Error_Not_focused_Preview() {
    ZalvovikTheme {
        CpInputComponent(
            label = "ЛЕЙБЛ",
            value = "Текст",
            onValueChange = {},
            isError = true,
            helperText = "HELPER TEXT",
            placeholder = "Текст",
            placeholderWrapInBrackets = true,
            suffixIcon = null,
            prefixIcon = null,
            onPrefixIconClick = {},
            onSuffixIconClick = {},
            isTextFieldEnabled = true,
            inputMethod = InputMethod.Text,
        )
    }
}

/**
 * Only isTextFieldEnabled = false sets this apart from an enabled field with helper text. The
 * value and helperText stay filled, so the disabled look is seen together with content.
 */
@Preview(name = "CpInputComponent Disabled")
@Composable
private fun CpInputComponent_Disabled_Preview() {
    ZalvovikTheme {
        CpInputComponent(
            label = "ЛЕЙБЛ",
            value = "Текст",
            onValueChange = {},
            isError = false,
            helperText = "HELPER TEXT",
            placeholder = "Текст",
            placeholderWrapInBrackets = true,
            suffixIcon = null,
            prefixIcon = null,
            onPrefixIconClick = {},
            onSuffixIconClick = {},
            isTextFieldEnabled = false,
            inputMethod = InputMethod.Text,
        )
    }
}

/**
 * This preview and the next two all pass value = "" and differ from one another only in isError
 * and isTextFieldEnabled. Together they give an enabled, an error and a disabled empty field, each
 * with the placeholder "Текст" supplied.
 */
@Preview(name = "CpInputComponent Enabled Empty")
@Composable
private fun CpInputComponent_Enabled_Empty_Preview() {
    ZalvovikTheme {
        CpInputComponent(
            label = "ЛЕЙБЛ",
            value = "",
            onValueChange = {},
            isError = false,
            helperText = "HELPER TEXT",
            placeholder = "Текст",
            placeholderWrapInBrackets = true,
            suffixIcon = null,
            prefixIcon = null,
            onPrefixIconClick = {},
            onSuffixIconClick = {},
            isTextFieldEnabled = true,
            inputMethod = InputMethod.Text,
        )
    }
}

@Preview(name = "CpInputComponent Error Empty")
@Composable
private fun CpInputComponent_Error_Empty_Preview() {
    ZalvovikTheme {
        CpInputComponent(
            label = "ЛЕЙБЛ",
            value = "",
            onValueChange = {},
            isError = true,
            helperText = "HELPER TEXT",
            placeholder = "Текст",
            placeholderWrapInBrackets = true,
            suffixIcon = null,
            prefixIcon = null,
            onPrefixIconClick = {},
            onSuffixIconClick = {},
            isTextFieldEnabled = true,
            inputMethod = InputMethod.Text,
        )
    }
}

@Preview(name = "CpInputComponent Disabled Empty")
@Composable
private fun CpInputComponent_Disabled_Empty_Preview() {
    ZalvovikTheme {
        CpInputComponent(
            label = "ЛЕЙБЛ",
            value = "",
            onValueChange = {},
            isError = false,
            helperText = "HELPER TEXT",
            placeholder = "Текст",
            placeholderWrapInBrackets = true,
            suffixIcon = null,
            prefixIcon = null,
            onPrefixIconClick = {},
            onSuffixIconClick = {},
            isTextFieldEnabled = false,
            inputMethod = InputMethod.Text,
        )
    }
}

/**
 * Switches inputMethod to InputMethod.TextMultiLine, whose isSingleLine is false. With an empty
 * value and no helperText, this shows the multiline field before any text is entered.
 */
@Preview(name = "CpInputComponent Multiline")
@Composable
private fun CpInputComponent_Multiline_Preview() {
    ZalvovikTheme {
        CpInputComponent(
            label = "ЛЕЙБЛ",
            value = "",
            onValueChange = {},
            isError = false,
            helperText = null,
            placeholder = "Плейсхолдер",
            placeholderWrapInBrackets = true,
            suffixIcon = null,
            prefixIcon = null,
            onPrefixIconClick = {},
            onSuffixIconClick = {},
            isTextFieldEnabled = true,
            inputMethod = InputMethod.TextMultiLine,
        )
    }
}

/**
 * The value holds four lines separated by "\n", showing how the multiline field lays out several
 * lines of text. Here it is combined with isError = true and a helperText.
 */
@Preview(name = "CpInputComponent Multiline with text")
@Composable
private fun CpInputComponent_Multiline_WithText_Preview() {
    ZalvovikTheme {
        CpInputComponent(
            label = "ЛЕЙБЛ",
            value = "ТЕКСТ\nТЕКСТ\nТЕКСТ\nТЕКСТ",
            onValueChange = {},
            isError = true,
            helperText = "ПОМОЩНИК",
            placeholder = "Плейсхолдер",
            placeholderWrapInBrackets = true,
            suffixIcon = null,
            prefixIcon = null,
            onPrefixIconClick = {},
            onSuffixIconClick = {},
            isTextFieldEnabled = true,
            inputMethod = InputMethod.TextMultiLine,
        )
    }
}

/**
 * Passes an empty label string. This preview and the next show the multiline field with no label
 * text, first empty and then holding four lines.
 */
@Preview(name = "CpInputComponent Multiline without label")
@Composable
private fun CpInputComponent_Multiline_WithoutLabel_Preview() {
    ZalvovikTheme {
        CpInputComponent(
            label = "",
            value = "",
            onValueChange = {},
            isError = false,
            helperText = null,
            placeholder = "Плейсхолдер",
            placeholderWrapInBrackets = true,
            suffixIcon = null,
            prefixIcon = null,
            onPrefixIconClick = {},
            onSuffixIconClick = {},
            isTextFieldEnabled = true,
            inputMethod = InputMethod.TextMultiLine,
        )
    }
}

@Preview(name = "CpInputComponent Multiline without label with text")
@Composable
private fun CpInputComponent_Multiline_WithoutLabel_WithText_Preview() {
    ZalvovikTheme {
        CpInputComponent(
            label = "",
            value = "ТЕКСТ\nТЕКСТ\nТЕКСТ\nТЕКСТ",
            onValueChange = {},
            isError = false,
            helperText = null,
            placeholder = "Плейсхолдер",
            placeholderWrapInBrackets = true,
            suffixIcon = null,
            prefixIcon = null,
            onPrefixIconClick = {},
            onSuffixIconClick = {},
            isTextFieldEnabled = true,
            inputMethod = InputMethod.TextMultiLine,
        )
    }
}
