package ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Базовое преобразование для полей ввода NumberText, которые вводят многозначные числа.
 *
 */
public abstract class NumberValueVisualTransformation : ZalvovikVisualTransformation() {
    /**
     * Ограничение на количество цифр, которые можно вводить.
     */
    public abstract val maxNumberLength: Int

    /**
     * Оставляет только цифры, не более [maxNumberLength].
     */
    private fun String.filterNumberInput(): String =
        this
            .filter { it.isDigit() }
            .take(maxNumberLength)

    /**
     * The displayed text always equals rawText, so positions map one to one.
     */
    public override val offsetMapping: OffsetMapping = OffsetMapping.Identity

    /**
     * Такое преобразование подразумевает ввод многозначных чисел.
     *
     * Нет никакой простейшей логики преобразования.
     */
    override fun transform(
        previousInput: TextFieldValue
    ): TextFieldValue {
        // Non-digits are dropped, then the text is cut to maxNumberLength. With a limit of 3, "1a2
        // 34" gives "123".
        val filteredText = previousInput.text.filterNumberInput()
        this.transformedText = filteredText
        this.rawText = filteredText
        selection = previousInput.selection
        return previousInput.copy(text = rawText)
    }
}
