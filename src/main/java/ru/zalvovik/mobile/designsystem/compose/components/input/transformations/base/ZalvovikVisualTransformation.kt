package ru.zalvovik.mobile.designsystem.compose.components.input.transformations.base

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Базовое преобразование для полей ввода внутри дизайн системы.
 *
 * Есть два вида: [transformedText] и [rawText].
 * [rawText] - фактическое состояние текста.
 * [transformedText] - трансформированное состояние, которое нужно для отображения на дисплее под определенный
 * случай.
 */
public abstract class ZalvovikVisualTransformation : VisualTransformation {
    /**
     * Трансформированный текст под определенные правила, который нужно показывать пользователю в поле ввода.
     *
     * Например, если нужно трансформировать многозначное число в виде 12 432 633 ₽
     * можно это сделать ю данном блоке.
     *
     * Если не нужно там здесь менять текст [rawText] == [transformedText]
     */
    public open var transformedText: String = ""

    /**
     * Фактическое состояние текста.
     */
    public open var rawText: String = ""

    /**
     * Свойство, которое меняет позицию курсора в поле ввода.
     */
    public open var selection: TextRange = TextRange(0)

    /**
     * Соответствие позиций между исходным и трансформированным текстом.
     */
    public open val offsetMapping: OffsetMapping = OffsetMapping.Identity

    /**
     * Производит трансформацию введенного текста.
     */
    public abstract fun transform(previousInput: TextFieldValue): TextFieldValue

    /**
     * Вызывает [transform], если текст еще не был обработан,
     * и возвращает [transformedText] вместе с [offsetMapping].
     */
    override fun filter(text: AnnotatedString): TransformedText {
        // transform runs here only when text arrives while rawText is empty, as after construction
        // or clearInput. Otherwise the stored transformedText is shown whatever the incoming text
        // is. Empty text is passed through as is.
        if (text.isNotEmpty() && rawText.isEmpty()) { transform(TextFieldValue(text.text)) }
        return TransformedText(
            if (text.isEmpty()) text else AnnotatedString(transformedText),
            offsetMapping
        )
    }
}
