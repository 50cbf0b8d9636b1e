/*
 * Strips every inserted character that is not printable ASCII, a Cyrillic letter or the numero
 * sign, and returns null to accept the edit unchanged when nothing was removed.
 */
package ru.zalvovik.design.buffer.components

import android.text.InputFilter
import android.text.Spanned

class AllowedCharsInputFilter : InputFilter {
    private val pattern = """[ -~а-яА-ЯёЁ№]""".toRegex()

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = source?.subSequence(start, end)?.toString()
            ?.filter { pattern.matches(it.toString()) } ?: return null
        return if (result == source.toString()) null else result
    }
}
