package ru.zalvovik.mobile.paymentsdk.internal

import android.text.TextWatcher

/**
 * A text watcher that formats the field by a mask and reports each change.
 */
internal interface MaskTextWatcher : TextWatcher {

    interface Listener {
        fun onTextChanged(complete: Boolean, formattedText: String, unformattedText: String)
    }
}
