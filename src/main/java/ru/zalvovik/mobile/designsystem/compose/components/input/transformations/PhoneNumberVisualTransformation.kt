package ru.zalvovik.mobile.designsystem.compose.components.input.transformations

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

import ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base.ZalvovikVisualTransformation

/**
 * Специальное преобразование для поля ввода мобильного телефона.
 *
 * Используется для поля ввода номера телефона, которое в конце имеет 11 цифр.
 */
public open class PhoneNumberVisualTransformation : ZalvovikVisualTransformation() {

    /**
     * Самое последнее состояние введенного текста.
     */
    public var previousInput: TextFieldValue = TextFieldValue()

    override val offsetMapping: OffsetMapping = PhoneNumberOffsetMapping()

    /**
     * Оставляет только цифры и '+' в начале текста.
     */
    private fun String.onlyDigitsAndPlusAtStart(): String =
        buildString {
            // The index is counted in the input string, so a '+' is kept only if it is the very
            // first character: " +7" loses its plus.
            this@onlyDigitsAndPlusAtStart.forEachIndexed { index, char ->
                if (char.isDigit() || (index == 0 && char == '+')) append(char)
            }
        }

    /**
     * Убирает код '8' и '7', если он в начале и номер 11-значный.
     */
    private fun String.removeAlternativeCodeIfNeeded(
        code: CharSequence
    ): String =
        if (length == MAX_PHONE_NUMBER_LENGTH_WITHOUT_PLUS && contains(code)) {
            // This runs only for exactly 11 characters, e.g. "89161234567" becomes "9161234567".
            // contains() matches anywhere, but removePrefix strips the code only when it leads.
            removePrefix(code)
        } else this

    /**
     * Оставляет только корректный '+' в начале текста.
     */
    private fun String.filterIncorrectPlus(): String =
        if (startsWith("+") && !startsWith("+7")) removePrefix("+") else this

    /**
     * Добавляет код телефона, если текст больше одной цифры и кода нет
     */
    private fun String.addCodeIfNeeded(
        code: CharSequence
    ): String =
        if (length < 2 || contains(code)) {
            this
        } else {
            "$code$this"
        }

    /**
     * Берет только первые символы номера, не более [maxLength]
     */
    private fun String.takeMaxLength(maxLength: Int): String =
        if(length > maxLength) take(maxLength) else this

    /**
     * Первод номера в базовый формат до 11 цифр и +.
     */
    public fun String.filterPhoneInput(): String =
        this
            .onlyDigitsAndPlusAtStart()
            .removeAlternativeCodeIfNeeded(
                code = "8",
            )
            .removeAlternativeCodeIfNeeded(
                code = "7",
            )
            .filterIncorrectPlus()
            .addCodeIfNeeded(
                code = "+7",
            )
            .takeMaxLength(
                maxLength = MAX_PHONE_NUMBER_LENGTH_WITH_PLUS,
            )

    /**
     * Случай, когда нужна полная очистка текста до пустой строки.
     */
    public fun needClearInput(filteredText: String, originalText: String): Boolean {
        // Any leading '+' other than "+7" clears the field. rawText still holds the previous
        // result here, so shrinking back to a lone "+" also clears it.
        val needClearNotCorrectCode = originalText.startsWith("+") && !originalText.startsWith("+7")
        val needClearEmptyPlus = rawText.length > filteredText.length && filteredText == "+"
        return needClearNotCorrectCode || needClearEmptyPlus
    }

    /**
     * Сбрасывает введенный текст и позицию курсора.
     */
    public fun clearInput() {
        rawText = ""
        transformedText = ""
        selection = TextRange(0)
    }

    /**
     * Производит трансформацию входного текста, если он изменился.
     */
    override fun transform(previousInput: TextFieldValue): TextFieldValue {
        // For the same value as last time, the stored result is returned without formatting again.
        if (this.previousInput == previousInput) return TextFieldValue(rawText, selection)
        this.previousInput = previousInput

        val text = previousInput.text.filterPhoneInput()

        if(needClearInput(text, previousInput.text)) {
            clearInput()
            return TextFieldValue("")
        }

        var i = 0
        val builder = text.fold(StringBuilder()) { builder, char ->
            when (i++) {
                0 -> {
                    builder.append("+7 (")
                    if (char != '+' && char != '7') builder.append(char)
                }

                // Index 1 holds the '7' of "+7", which the prefix above has already written.
                1 -> if (char != '7') builder.append(char)
                5 -> builder.append(") $char")
                8, 10 -> builder.append("-$char")
                else -> builder.append(char)
            }
            builder
        }
        val formattedNumber = builder.toString()
        // The mask is parsed back so that rawText is always in canonical form, e.g. "+7 (9" gives
        // "+79".
        val rawText = formattedNumber.filterPhoneInput()
        // this.rawText is still the old value here. The cursor goes to the end on first entry or
        // while at most one digit follows "+7"; otherwise it keeps the incoming position.
        val cursorPosition = if(rawText.length <= 3 || this.rawText.isBlank()) TextRange(rawText.length) else{
            previousInput.selection
        }
        this.selection = cursorPosition
        this.rawText = rawText
        this.transformedText = formattedNumber
        return TextFieldValue(this.rawText, selection)
    }

    private companion object{
        const val MAX_PHONE_NUMBER_LENGTH_WITHOUT_PLUS = 11
        const val MAX_PHONE_NUMBER_LENGTH_WITH_PLUS = 12
    }
}
