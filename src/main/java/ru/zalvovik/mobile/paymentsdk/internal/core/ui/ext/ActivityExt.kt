/*
 * Hides the soft keyboard for this activity's window, and does nothing if no input method service
 * is returned.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

internal fun Activity.hideKeyboard() {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
        ?.hideSoftInputFromWindow(window.decorView.windowToken, 0)
}
