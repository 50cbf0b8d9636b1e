package ru.zalvovik.newwallet.textwatchers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Builds a dd.MM.yyyy date while digits are typed: dots are inserted and impossible digits are
 * dropped at once. The callback receives the text and whether all 10 characters are present.
 */
class DateInputTextWatcher(
    private val editText: EditText,
    private val onInputChanged: (String, Boolean) -> Unit,
) : TextWatcher {

    private var isDeleting = false
    private var oldCount = 0
    private var newCount = 0
    private var endsWithDot = false
    private var lastText: String = ""

    /**
     * count here is how many characters are about to be replaced. afterTextChanged compares it
     * with the inserted count to detect deletion.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        oldCount = count
        endsWithDot = text != null && text.isNotEmpty() && text.last() == '.'
        lastText = text.toString()
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        newCount = count
    }

    private fun formatInput(text: String, onDeletedCharacter: Boolean) {

        // Only the first matching branch applies per change. For example, typing 4 first gives
        // "04.", and backspacing "12." to "12" also drops the 2, leaving "1".
        var inputText = text
        //Удаляем символ . из даты за 1-м и 2-м вводом.
        if (onDeletedCharacter && (inputText.length == 2 || inputText.length == 5)) inputText =
            inputText.dropLast(1)
        //Добавляем нолик или делаем гибридный ввод из фантомной буквы и букв, которые пользователь успеет задать.
        else if (inputText.isNotEmpty() && !inputText.startsWith('0')
            && !inputText.startsWith('1') && !inputText.startsWith('2')
            && !inputText.startsWith('3')
        ) inputText = "0${inputText.first()}."

        //Делаем гибридный ввод первой цифры: 3 и больше нельзя вводить в первом блоке.
        else if (inputText.length == 2 && inputText.startsWith('3')
            && inputText.last() > '1'
        ) inputText = inputText.dropLast(1)

        //Не даем задать день из двух нулей
        else if (inputText.length == 2 && inputText.last() == '0'
            && inputText.first() == '0'
        ) inputText = inputText.dropLast(1)

        //Добавляем в текст точку после первого блока с разделенным на 2 числом
        else if (inputText.length == 2) inputText += "."

        //Добавляем ноль в месяце, если он ставится 2 и больше.
        else if (inputText.length == 4 && (inputText[3] != '0'
                    && inputText[3] != '1')
        ) inputText = "${inputText.substring(0..2)}0${inputText.last()}."

        //Гибридный ввод второй цифры: больше 2 нельзя вводить, когда первая цифра 1-
        else if (inputText.length == 5 && inputText[3] == '1' && inputText.last() > '2')
            inputText = inputText.dropLast(1)

        //Если первая цифра не 1, то не даем сделать второй цифрой ноль.
        else if (inputText.length == 5 && inputText[3] != '1'
            && inputText.last() == '0'
        ) inputText = inputText.dropLast(1)
        //Добавляем в текст точку после второго блока с разделенным на 2 числом.!!!!
        else if (inputText.length == 5) inputText += "."

        //Отображаем в первой цифре года только 1 либо 2
        else if (inputText.length == 7 && inputText.last() != '1' && inputText.last() != '2')
            inputText = inputText.dropLast(1)

        //Ввод второй цифры года: после 1 только 9, после 2 только 0 или 1.
        else if (inputText.length == 8 && (inputText[6] == '1' && inputText.last() != '9'
            || inputText[6] == '2' && inputText.last() != '0'
            && inputText.last() != '1')
        ) inputText = inputText.dropLast(1)

        // Detaching the listener stops setText from re-entering afterTextChanged and formatting
        // recursively.
        editText.removeTextChangedListener(this)
        editText.setText(inputText)
        // The cursor goes to the end because digits are only ever appended.
        editText.setSelection(inputText.length)
        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(edit: Editable) {
        // Backspace inserts 0 characters and removes 1, so 0 < 1 marks a deletion.
        isDeleting = newCount < oldCount
        val input = edit.toString()
        formatInput(input, isDeleting)
        // Полная дата в формате dd.MM.yyyy
        onInputChanged(editText.text.toString(), editText.text.length == 10)
    }

}
