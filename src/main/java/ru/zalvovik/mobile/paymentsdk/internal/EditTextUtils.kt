package ru.zalvovik.mobile.paymentsdk.internal

import android.widget.EditText

internal object EditTextUtils {

    /**
     * Sets the text and keeps the cursor at its end.
     */
    fun setText(editText: EditText, value: String) {
        editText.setText(value)
        editText.setSelection(editText.text?.length ?: 0)
    }
}

internal fun EditText.setTextToEditText(value: String) = EditTextUtils.setText(this, value)
