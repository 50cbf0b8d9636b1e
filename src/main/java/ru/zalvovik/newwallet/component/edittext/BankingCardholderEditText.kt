/*
 * Edit field for a cardholder name. Its filters cap the length at CARDHOLDER_LENGTH, upper-case
 * the input and then keep only characters matching LatinInputPatterns.latinPattern. Input filters
 * run in array order, each on the previous one's output, so the pattern sees text that AllCaps has
 * already upper-cased.
 */
package ru.zalvovik.newwallet.component.edittext

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.util.AttributeSet

/**
 * EditText для ввода имени и фамилии владельца банковской карты
 */
class BankingCardholderEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ExtendedEditText(context, attrs) {

    private val allowedCharactersFilter = InputFilter { source, start, end, dest, dstart, dend ->
        filterAllowedCharacters(source, start, end, dest, dstart, dend)
    }

    init {
        // The length limit is applied before disallowed characters are removed, so characters
        // dropped later still counted toward it.
        filters = arrayOf(
            InputFilter.LengthFilter(CARDHOLDER_LENGTH),
            InputFilter.AllCaps(),
            allowedCharactersFilter
        )
        // The CAP_CHARACTERS flag only asks the keyboard for capitals; AllCaps enforces them.
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        isSingleLine = true
        maxLines = 1
    }

    /**
     * InputFilter, оставляющий только символы, подходящие под [LatinInputPatterns.latinPattern]
     */
    private fun filterAllowedCharacters(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // Each character of source is matched on its own, so the pattern must describe a single
        // character; an empty result rejects the whole insertion.
        val builder = StringBuilder()
        for (index in source.indices) {
            val char = source[index]
            if (char.toString().matches(LatinInputPatterns.latinPattern)) {
                builder.append(char)
            }
        }
        return builder
    }

    private companion object {
        const val CARDHOLDER_LENGTH = 96
    }
}
