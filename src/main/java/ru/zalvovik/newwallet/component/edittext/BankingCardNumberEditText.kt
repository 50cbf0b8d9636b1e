/*
 * Edit field for a card number that accepts only digits and spaces; CardNumberTextWatcher reshapes
 * the text in place after each change. It walks the characters, inserts a space at each position
 * listed in ValidationPatterns.groupSeparatorPositions that lacks one, and deletes non-digits
 * elsewhere. It then removes a trailing space.
 */
package ru.zalvovik.newwallet.component.edittext

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import ru.zalvovik.newwallet.utils.ValidationPatterns

/**
 * EditText для ввода номера банковской карты: цифры разделяются пробелами
 * на позициях из [ValidationPatterns.groupSeparatorPositions].
 */
class BankingCardNumberEditText @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : ExtendedEditText(context, attr) {

    private val digitsKeyListener = DigitsKeyListener.getInstance(CARD_NUMBER_DIGITS)

    init {
        inputType = InputType.TYPE_CLASS_PHONE
        keyListener = digitsKeyListener
        isSingleLine = true
        maxLines = 1
        addTextChangedListener(CardNumberTextWatcher())
    }

    /**
     * TextWatcher форматирующий поведение ExtendedEditText: вставляет пробелы на позициях разделителей групп,
     * удаляет остальные нецифровые символы и завершающий пробел.
     */
    inner class CardNumberTextWatcher : SimpleTextWatcher {

        /**
         * Editing newText here makes the framework call this watcher again for the changed text,
         * until a pass makes no edit.
         */
        override fun afterTextChanged(newText: Editable) {
            if (newText.isNotEmpty()) {
                var charAtIndex: Char
                var index = 0
                var arrayIndex = 0
                while (index < newText.length) {
                    charAtIndex = newText[index]
                    // arrayIndex is read and then incremented, so the check uses the current
                    // position and arrayIndex.dec() below equals index.
                    val isGroupSeparatorPositionIndex = arrayIndex++.isGroupPosition()
                    when {
                        // Inserting shifts the current character one place right, so the next
                        // iteration sees it at a digit position.
                        isGroupSeparatorPositionIndex && !charAtIndex.isWhitespace() -> newText.insert(arrayIndex.dec(), " ")
                        // After a deletion the next character moves into this index while index
                        // still advances, so that character is checked only on the next pass.
                        !isGroupSeparatorPositionIndex && !charAtIndex.isDigit() -> newText.delete(arrayIndex.dec(), arrayIndex)
                    }
                    index++
                }
                // A space left at the end, e.g. after deleting the first digit of a group, is
                // removed.
                if (newText.lastOrNull()?.isWhitespace() == true) {
                    newText.delete(newText.length - 1, newText.length)
                }
            }
        }

        /**
         * Positions count characters of the edited text, spaces included.
         */
        fun Int.isGroupPosition(): Boolean = ValidationPatterns.groupSeparatorPositions.any { it == this }
    }

    private companion object {
        const val CARD_NUMBER_DIGITS = " 0123456789"
    }
}
