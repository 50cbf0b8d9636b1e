/*
 * Builds its two children in code, not from a layout: the EditText on top and the hidden error
 * TextView under it, both full width. Text is read and written through the EditText, and the error
 * line is shown or hidden to match the error string that is set.
 */
package ru.zalvovik.design.buffer.components

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged

/**
 * A one-line text field with an error line under it, as the captcha field uses it.
 */
class GgInputComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val input = EditText(context)
    private val errorView = TextView(context).apply { isVisible = false }

    init {
        orientation = VERTICAL
        addView(input, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(errorView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    val text: String
        get() = input.text.toString()

    fun setText(value: String?) {
        input.setText(value)
    }

    // A null or empty error hides the error line.
    var error: String?
        get() = if (errorView.isVisible) errorView.text.toString() else null
        set(value) {
            // Reading error back gives null while the line is hidden, so setting "" and then
            // reading returns null, not an empty string.
            errorView.text = value
            errorView.isVisible = !value.isNullOrEmpty()
        }

    fun addOnTextChangedListener(listener: (String) -> Unit) {
        // A null Editable is reported as an empty string, so listeners always get a non-null
        // String. Each call adds another watcher rather than replacing the previous one.
        input.doAfterTextChanged { listener(it?.toString().orEmpty()) }
    }

    override fun setEnabled(enabled: Boolean) {
        // Disabling the layout does not disable its children, so the EditText is switched as well
        // to stop input.
        super.setEnabled(enabled)
        input.isEnabled = enabled
    }
}
