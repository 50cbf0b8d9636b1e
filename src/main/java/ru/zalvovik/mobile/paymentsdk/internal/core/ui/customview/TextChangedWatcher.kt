/*
 * Adapts a (String) -> Unit callback to TextWatcher: only onTextChanged is used, handing over the
 * whole current text, while the before and after callbacks do nothing.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.customview

import android.text.Editable
import android.text.TextWatcher

internal class TextChangedWatcher(private val listener: (String) -> Unit) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        //no op
    }

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        //no op
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        listener(charSequence.toString())
    }
}
