/*
 * Clears focus inside the group, then hides the soft keyboard using the group's window token; if
 * InputMethodManager is unavailable, nothing is hidden.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import android.content.Context.INPUT_METHOD_SERVICE
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

internal fun ViewGroup.hideKeyboardAndClearFocus() {
    clearFocus()
    val inputMethodManager =
        context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}
