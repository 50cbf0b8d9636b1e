/*
 * A TextInputLayout with an EditText, inflated from a layout and configured at construction from
 * XML: the cp_hint attribute becomes the hint and cp_input_type is mapped through the InputType
 * enum to an EditorInfo input type. Text, error, hint and input type can be changed later, and
 * text changes are reported through TextChangedWatcher instances added one per listener.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.google.android.material.textfield.TextInputLayout
import ru.zalvovik.mobile.paymentsdk.R

internal class CpTextInputView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val textInputLayout: TextInputLayout
    private val editText: EditText

    init {
        inflate(context, R.layout.cp_view_text_input, this)

        textInputLayout = findViewById<TextInputLayout>(R.id.text_input_layout)!!
        editText = findViewById<EditText>(R.id.edit_text)!!

        val attributes = parseAttributes(attrs)
        setInputType(attributes.inputType)
        setHint(attributes.text)
    }

    private fun parseAttributes(attrs: AttributeSet?): TextInputAttributes {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CpTextInputView)
        val result = TextInputAttributes(
            text = attributes.getString(R.styleable.CpTextInputView_cp_hint) ?: "",
            inputType = InputType.read(attributes)
        )
        attributes.recycle()
        return result
    }

    var text: String
        get() = editText.text.toString()
        set(value) = editText.setText(value)

    fun addOnTextChangedListener(listener: (String) -> Unit) {
        // Each call adds another watcher; earlier listeners stay attached and are all called on
        // each change.
        val textChangedWatcher = TextChangedWatcher(listener)
        editText.addTextChangedListener(textChangedWatcher)
    }

    fun setError(@StringRes res: Int) {
        setError(context.getString(res))
    }

    fun setError(text: String) {
        textInputLayout.error = text
    }

    fun setInputType(type: InputType) {
        editText.inputType = when (type) {
            InputType.NUMBER -> EditorInfo.TYPE_CLASS_NUMBER
            InputType.TEXT -> EditorInfo.TYPE_CLASS_TEXT
            InputType.TEXT_CAP_SENTENCES -> EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_CAP_SENTENCES
            InputType.TEXT_CAP_WORDS -> EditorInfo.TYPE_CLASS_TEXT or EditorInfo.TYPE_TEXT_FLAG_CAP_WORDS
        }
    }

    fun setHint(value: String) {
        textInputLayout.hint = value
    }

    internal class TextInputAttributes(
        val text: String,
        val inputType: InputType
    )

    /**
     * position holds the integer stored in the cp_input_type attribute; a layout value of 2, for
     * example, gives TEXT_CAP_WORDS, which setInputType turns into TYPE_CLASS_TEXT with the
     * capitalize-words flag.
     */
    enum class InputType(private val position: Int) {

        TEXT(0),
        TEXT_CAP_SENTENCES(1),
        TEXT_CAP_WORDS(2),
        NUMBER(3);

        companion object {

            private val DEFAULT = TEXT

            /**
             * A missing attribute yields DEFAULT's position 0 and so TEXT.
             */
            fun read(attributes: TypedArray) = fromPosition(
                attributes.getInteger(
                    R.styleable.CpTextInputView_cp_input_type,
                    DEFAULT.position
                )
            )

            /**
             * A value matching no constant, such as 7, also falls back to TEXT instead of failing.
             */
            private fun fromPosition(position: Int) = values().firstOrNull { it.position == position }
                ?: DEFAULT
        }
    }
}
