/*
 * Runs the phone masks on whole values and checks three outputs: the normalised value returned by
 * transform, the display string kept in transformedText, and the cursor mapping between them.
 */
package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import androidx.compose.ui.text.input.TextFieldValue
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Phone input mask: any way of typing a Russian number keeps "+7XXXXXXXXXX" as the value and shows
 * "+7 (XXX) XXX-XX-XX" (or "+7 XXX XXX-XX-XX" without brackets).
 */
class PhoneNumberVisualTransformationTest {

    @Test
    fun turnsALeadingEightIntoPlusSevenAndFormatsTheNumber() {
        val transformation = PhoneNumberVisualTransformation()

        val value = transformation.transform(TextFieldValue("89161234567"))

        assertEquals("+79161234567", value.text)
        assertEquals("+7 (916) 123-45-67", transformation.transformedText)
        // Offset 12 is the end of the 12-character value, and it maps to the end of the
        // 18-character display.
        assertEquals(18, transformation.offsetMapping.originalToTransformed(12))
        assertEquals(12, transformation.offsetMapping.transformedToOriginal(18))
    }

    @Test
    fun keepsAPartlyTypedNumberAndMapsEveryCursorPositionBack() {
        val transformation = PhoneNumberVisualTransformation()

        assertEquals("+7916", transformation.transform(TextFieldValue("916")).text)
        assertEquals("+7 (916", transformation.transformedText)
        // Offsets up to 12 are checked although the value "+7916" has five characters, so
        // positions past its end must also map back unchanged.
        for (offset in 0..12) {
            val shown = transformation.offsetMapping.originalToTransformed(offset)
            assertEquals(offset, transformation.offsetMapping.transformedToOriginal(shown))
        }
    }

    @Test
    fun clearsTheFieldForANonRussianCountryCode() {
        val transformation = PhoneNumberVisualTransformation()

        // The whole input is cleared, not just its country code.
        assertEquals("", transformation.transform(TextFieldValue("+1234")).text)
        assertEquals("", transformation.transformedText)
    }

    @Test
    fun showsTheNumberWithoutBrackets() {
        val transformation = PhoneNumberWithoutBracketsVisualTransformation()

        assertEquals("+79161234567", transformation.transform(TextFieldValue("9161234567")).text)
        assertEquals("+7 916 123-45-67", transformation.transformedText)
        // Without brackets the display is two characters shorter, so the end of the value maps to
        // 16.
        assertEquals(16, transformation.offsetMapping.originalToTransformed(12))
    }
}
