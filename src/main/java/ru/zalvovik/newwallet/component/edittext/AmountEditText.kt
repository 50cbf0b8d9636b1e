package ru.zalvovik.newwallet.component.edittext

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.annotation.StringRes
import ru.zalvovik.newwallet.Styleable

/**
 * Amount input of the responsible-gaming limits (view_switched_amount_input). Declared nowhere in
 * the first commit; written from its callers: it groups digits as they are typed (AmountFormatter),
 * and callers cap the integer value (setMaxDigitsValue) and the shown length (setMaxSymbolsCount).
 */
class AmountEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ExtendedEditText(context, attrs) {

    /** attr allowCents: when false the decimal separator is not accepted. */
    var allowCents: Boolean = true

    private var maxDigitsValue: Long = Long.MAX_VALUE
    private var maxSymbolsCount: Int = Int.MAX_VALUE
    private var isFormatting = false

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, Styleable.AmountEditText)
            allowCents = typedArray.getBoolean(Styleable.AmountEditText_allowCents, true)
            typedArray.recycle()
        }
        AmountFormatter.configureInput(this)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                if (isFormatting || editable == null) return
                // Reformats once per edit; the flag stops the replace below from re-entering.
                isFormatting = true
                val formatted = AmountFormatter.format(editable.toString())
                if (formatted != editable.toString()) {
                    editable.replace(0, editable.length, formatted)
                }
                isFormatting = false
            }
        })
    }

    fun setHintResId(@StringRes hintResId: Int) {
        setHint(hintResId)
    }

    /** Integer values above [value] are refused as they are typed. */
    fun setMaxDigitsValue(value: Long) {
        maxDigitsValue = value
        applyFilters()
    }

    /** The text, separators included, is cut to [count] symbols. */
    fun setMaxSymbolsCount(count: Int) {
        maxSymbolsCount = count
        applyFilters()
    }

    private fun applyFilters() {
        val valueFilter = InputFilter { source, start, end, dest, dstart, dend ->
            val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
            val integerPart = result.filter { it.isDigit() || it == ',' || it == '.' }
                .substringBefore(',').substringBefore('.')
            val value = integerPart.toLongOrNull() ?: if (integerPart.isEmpty()) 0L else Long.MAX_VALUE
            if (value > maxDigitsValue || (!allowCents && result.any { it == ',' || it == '.' })) "" else null
        }
        filters = arrayOf(AmountInputFilter(), valueFilter, InputFilter.LengthFilter(maxSymbolsCount))
    }
}
