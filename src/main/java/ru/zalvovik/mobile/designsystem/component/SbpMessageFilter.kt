/*
 * Removes each typed character that is not printable ASCII, a Cyrillic letter including ё and Ё,
 * or the № sign.
 */
package ru.zalvovik.mobile.designsystem.component

import android.text.InputFilter
import android.text.Spanned

internal class SbpMessageFilter : InputFilter {

    private val regex = "[ -~а-яА-ЯёЁ№]".toRegex()

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val inputFiltered = source?.subSequence(start, end)?.toString() ?: return null
        val temp = StringBuilder()
        for (char in inputFiltered) {
            val charAsString = char.toString()
            if (charAsString.matches(regex)) {
                temp.append(char)
            }
        }
        val output = temp.toString()

        // Null keeps the input as typed; otherwise the stripped text replaces it, so an emoji
        // yields an empty string.
        return if (output == source.toString()) {
            null
        } else {
            return output
        }
    }
}
