/*
 * Edit field for a card expiry in MM/YY form: the init block limits input to digits and a slash,
 * at most five characters, and attaches ExpiryTextWatcher. After every change the watcher detaches
 * itself, rewrites the whole text through formatExpiry, moves the cursor to the end and
 * reattaches, so its own rewrite does not trigger it again.
 */
package ru.zalvovik.newwallet.component.edittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet

/**
 * EditText для ввода срока действия банковской карты формата: MM/YY
 */
class BankingCardExpEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ExtendedEditText(context, attrs) {

    private val digitsKeyListener = DigitsKeyListener.getInstance(CARD_EXP_DIGITS)

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        filters = arrayOf(InputFilter.LengthFilter(CARD_EXP_LENGTH))
        keyListener = digitsKeyListener
        isSingleLine = true
        maxLines = 1
        addTextChangedListener(ExpiryTextWatcher())
    }

    /**
     * TextWatcher форматирующий поведение ExtendedEditText, чтобы ввод данных срока действия происходил по формату MM/YY
     */
    inner class ExpiryTextWatcher : SimpleTextWatcher {

        fun formatExpiry(source: String): String {

            // Text containing neither 0 nor 1 becomes a zero-padded month built from its first
            // digit, e.g. "5" gives "05".
            if (source.isNotEmpty() && !source.contains('0') && !source.contains('1')) {
                return "0${source.first()}"
            }

            // Month "00" is cut back to "0".
            if (source.length == 2 && source.slice(0..1) == "00") {
                return "0"
            }

            // Months 13 to 19 lose their second digit, leaving "1".
            if (source.length == 2 && source.first() == '1' && source[1] in '3'..'9') {
                return source.first().toString()
            }

            return when {
                // A slash typed or left after the month is removed, e.g. "12/" becomes "12".
                source.length == 3 && source[2] == '/' -> {
                    source.slice(0..1)
                }
                // A digit typed as the third character gets the slash inserted before it, e.g.
                // "123" becomes "12/3".
                source.length == 3 && source[2] != '/' -> {
                    "${source.slice(0..1)}/${source.last()}"
                }
                else -> source
            }
        }

        override fun afterTextChanged(source: Editable) {
            // Detaching first stops setText from calling afterTextChanged recursively.
            this@BankingCardExpEditText.removeTextChangedListener(this)
            val formattedString = formatExpiry(source.toString())
            this@BankingCardExpEditText.setText(formattedString)
            // The cursor goes after the rewritten text, whose length may differ from what was
            // typed.
            text?.let { this@BankingCardExpEditText.setSelection(text?.length ?: 0) }
            this@BankingCardExpEditText.addTextChangedListener(this)
        }
    }

    private companion object {
        const val CARD_EXP_DIGITS = "0123456789/"
        const val CARD_EXP_LENGTH = 5
    }
}
