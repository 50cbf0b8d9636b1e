package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.TextFieldValue

import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base.ZalvovikVisualTransformation

/**
 * [VisualTransformation] for input fields that are not supposed to have any format,
 * and that are supposed to accept any text input.
 */
class NoneVisualTransformation : ZalvovikVisualTransformation() {

    override val offsetMapping: OffsetMapping = OffsetMapping.Identity

    /**
     * The text is shown exactly as given; cached state plays no part.
     */
    override fun filter(text: AnnotatedString): TransformedText {
        return TransformedText(
            text = text,
            offsetMapping = OffsetMapping.Identity
        )
    }

    /**
     * Nothing is filtered or limited. rawText is the input as typed, and the value, including its
     * selection, is returned unchanged.
     */
    override fun transform(value: TextFieldValue): TextFieldValue {
        rawText = value.text
        selection = value.selection
        return value
    }
}
