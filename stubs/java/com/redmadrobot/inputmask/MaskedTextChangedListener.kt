// Stand-in for input-mask (com.redmadrobot:input-mask-android): the members the app calls.
package com.redmadrobot.inputmask

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.helper.Mask
import com.redmadrobot.inputmask.model.CaretString

/**
 * Keeps an EditText formatted by a mask and reports every change to the value listener.
 */
open class MaskedTextChangedListener(
    format: String,
    field: EditText,
    private val listener: TextWatcher?,
    private val valueListener: ValueListener?,
) : TextWatcher, View.OnFocusChangeListener {

    constructor(format: String, field: EditText, valueListener: ValueListener?) : this(format, field, null, valueListener)

    /**
     * Mask with alternative (affine) formats; this stand-in formats with the primary one only.
     * Used by newwallet's online-form phone field.
     */
    constructor(
        primaryFormat: String,
        affineFormats: List<String>,
        affinityCalculationStrategy: com.redmadrobot.inputmask.helper.AffinityCalculationStrategy,
        autocomplete: Boolean,
        field: EditText,
        listener: TextWatcher?,
        valueListener: ValueListener?,
    ) : this(primaryFormat, field, listener, valueListener)

    interface ValueListener {
        fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String)
    }

    private val mask = Mask(format)
    private val field: EditText = field
    private var afterText: String = ""
    private var result: Mask.Result? = null

    /**
     * Formats the text, puts it in the field (the given one or this listener's) and reports it.
     */
    open fun setText(text: String, field: EditText? = null): Mask.Result {
        val target = field ?: this.field
        val applied = apply(text)
        target.removeTextChangedListener(this)
        target.setText(applied.formattedText.string)
        target.setSelection(applied.formattedText.string.length)
        target.addTextChangedListener(this)
        afterText = applied.formattedText.string
        report(applied)
        return applied
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        listener?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(text: CharSequence, cursorPosition: Int, before: Int, count: Int) {
        // The cursor position, before and count go only to the wrapped listener, and the mask
        // always sees the caret at the end; input-mask formats around the user's caret and tells
        // deletion from typing, so an edit in the middle keeps the caret there.
        val applied = apply(text.toString())
        afterText = applied.formattedText.string
        result = applied
        listener?.onTextChanged(text, cursorPosition, before, count)
    }

    override fun afterTextChanged(edit: Editable?) {
        if (edit == null) return
        field.removeTextChangedListener(this)
        if (edit.toString() != afterText) edit.replace(0, edit.length, afterText)
        field.setSelection(minOf(afterText.length, field.text.length))
        field.addTextChangedListener(this)
        listener?.afterTextChanged(edit)
        result?.let(::report)
    }

    /**
     * Does nothing, unlike input-mask, which on focus with autocomplete on fills in the mask's
     * leading fixed characters.
     */
    override fun onFocusChange(view: View?, hasFocus: Boolean) = Unit

    private fun apply(text: String): Mask.Result =
        mask.apply(CaretString(text, text.length, CaretString.CaretGravity.FORWARD(false)))

    private fun report(applied: Mask.Result) {
        valueListener?.onTextChanged(applied.complete, applied.extractedValue, applied.formattedText.string)
    }
}
