/*
 * Text watcher that passes the final text to action only when it differs from the last passed
 * value.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import android.text.Editable
import android.text.TextWatcher

internal class DistinctTextWatcher(
    private val action: (String) -> Unit
) : TextWatcher {

    private var lastValue: String? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Null and empty text both become "". The first empty event fires once, later ones are
        // dropped.
        val value = if (s.isNullOrEmpty()) "" else s.toString()

        if (lastValue != value) {
            lastValue = value
            action.invoke(value)
        }
    }
}
