@file:JvmName("EditTextExtensions")

package ru.zalvovik.newwallet.utils.extensions

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.util.regex.Pattern
import ru.zalvovik.newwallet.StringResourceIds
import ru.zalvovik.newwallet.component.edittext.AmountFormatter
import ru.zalvovik.newwallet.component.edittext.SimpleTextWatcher
import ru.zalvovik.newwallet.presentation.core.ResourceString
import ru.zalvovik.newwallet.presentation.core.ResourceStringResolver
import ru.zalvovik.newwallet.utils.MaskType
import ru.zalvovik.newwallet.utils.MaskWatcherFactory

/**
 * The mask listener is added as a text watcher and also returned, so the caller can remove
 * it later. When onValue is null no value is reported.
 */
fun EditText.attachMaskWatcher(maskType: MaskType, onValue: ((String) -> Unit)? = null): MaskedTextChangedListener {
    val editText = this
    val listener = MaskedTextChangedListener(
        maskType.value, editText, MaskWatcherFactory.createMaskWatcher(maskType, editText),
        object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                // Digits come from the field's current text, not from extractedValue, so mask
                // characters never reach the count.
                val numericBuilder = StringBuilder()
                editText.text.forEach { if (Character.isDigit(it)) numericBuilder.append(it) }
                var value = extractedValue
                // Keep only the last ten digits when the number carries a leading country code
                if (numericBuilder.length > 10 && (numericBuilder.startsWith("78") || numericBuilder.startsWith("77"))) {
                    value = numericBuilder.removeRange(0 until numericBuilder.length - 10).toString()
                }
                // When the country-code condition does not hold, the mask's extractedValue is
                // passed on unchanged.
                onValue?.invoke(value)
            }
        },
    )
    addTextChangedListener(listener)
    return listener
}

/**
 * Reports the extracted value together with whether the mask is complete. A null onValue
 * makes changes go unreported.
 */
fun EditText.attachMaskWatcherWithCallback(maskType: MaskType, onValue: ((String, Boolean) -> Unit)?): MaskedTextChangedListener {
    val listener = MaskedTextChangedListener(
        maskType.value, this, MaskWatcherFactory.createMaskWatcher(maskType, this),
        object : MaskedTextChangedListener.ValueListener {
            override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                onValue?.invoke(extractedValue, maskFilled)
            }
        },
    )
    addTextChangedListener(listener)
    return listener
}

/**
 * Sets up the field for amount input. After every edit it normalizes the text, reports the
 * formatted amount and moves the caret to the end.
 */
fun EditText.addFormattedTextWatcher(onAmount: ((String) -> Unit)?): TextWatcher {
    val editText = this
    AmountFormatter.configureInput(editText)
    val watcher = object : SimpleTextWatcher {
        override fun afterTextChanged(s: Editable) {
            // Editing s inside afterTextChanged triggers this watcher again. The second pass
            // finds no leading zero and changes nothing, which ends the re-entry.
            normalizeEditable(s)
            val amount = AmountFormatter.format(s.toString().replace('.', AmountFormatter.decimalSeparator))
            onAmount?.invoke(amount)
            // The caret jumps to the end after every change, including edits made in the
            // middle of the text.
            moveCursorToEnd(editText)
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

fun dispatchFocusChange(onFocus: (View, Boolean) -> Unit, view: View, hasFocus: Boolean) {
    onFocus(view, hasFocus)
}

/**
 * Draws a space followed by the resolved string as the right compound drawable, so the
 * suffix sits at the field's right edge. With no suffix given the symbol_rur string is used;
 * the typeface, text size and text colour default to the field's own.
 */
fun EditText.setTrailingText(
    resourceString: ResourceString = ResourceString.Res(StringResourceIds.symbol_rur),
    typeface: Typeface? = this.typeface,
    textSize: Float = this.textSize,
    textColor: Int = currentTextColor,
) {
    val editText = this
    setCompoundDrawables(null, null, object : Drawable() {
        val suffixText = " " + ResourceStringResolver.resolve(resourceString, editText.resources)
        val textPaint = TextPaint().apply {
            this.typeface = typeface
            this.textSize = textSize
            color = textColor
            textAlign = Paint.Align.RIGHT
        }
        val suffixWidth = textPaint.measureText(suffixText)

        init {
            // Bounds must be set before setCompoundDrawables runs, because it lays the drawable
            // out from them. The width is the measured suffix width.
            setBounds(0, 0, suffixWidth.toInt(), textPaint.textSize.toInt())
        }

        override fun draw(canvas: Canvas) {
            // With Paint.Align.RIGHT, x = suffixWidth puts the end of the text at the right edge
            // of the bounds. Subtracting (descent + ascent) / 2 centres the glyphs on the vertical
            // midpoint.
            canvas.drawText(suffixText, suffixWidth, (bounds.height() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint)
        }

        // -1 is PixelFormat.TRANSLUCENT.
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = -1

        override fun setAlpha(alpha: Int) = Unit

        override fun setColorFilter(colorFilter: ColorFilter?) = Unit
    }, null)
}

/**
 * Replaces any focus listener already on the field. The returned listener forwards each
 * focus change to onFocus.
 */
fun EditText.setFocusListener(onFocus: (View, Boolean) -> Unit): View.OnFocusChangeListener {
    val listener = View.OnFocusChangeListener { view, hasFocus -> dispatchFocusChange(onFocus, view, hasFocus) }
    onFocusChangeListener = listener
    return listener
}

fun stripLeadingZeros(editable: Editable?) {
    val value = editable.toString()
    // Runs only for a zero followed by at least one more digit, as in "007". "0", "0.5" and ""
    // are left untouched.
    if (Pattern.matches("^0\\d+", value)) {
        // The lookahead keeps the pattern from ever covering the final character. An all-zero
        // "000" therefore keeps one zero, and on "007" the pattern covers "00".
        val stripped = Regex("^0+(?!$)").replaceFirst(value, "")
        editable?.replace(0, editable.length, stripped)
    }
}

/**
 * Returns null when the field has no text object, and Unit otherwise.
 */
fun moveCursorToEnd(editText: EditText): Unit? {
    val text: CharSequence = editText.text ?: return null
    editText.setSelection(text.length)
    return Unit
}

fun normalizeEditable(editable: Editable?) {
    stripLeadingZeros(editable)
}
