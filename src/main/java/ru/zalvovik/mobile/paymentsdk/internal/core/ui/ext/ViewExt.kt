/*
 * Helpers that hide or show the soft keyboard through InputMethodManager, skipping the call when
 * the service is missing. They also set padding with zero defaults, bind a ResourceString to a
 * TextView and apply the theme's selectable-item background.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.ext

import android.content.Context.INPUT_METHOD_SERVICE
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import ru.zalvovik.mobile.paymentsdk.internal.core.ui.ResourceString

internal fun View.hideKeyboard() {
    // The window token identifies which window's keyboard to hide; flag 0 requests no special hide
    // behaviour.
    val inputMethodManager =
        context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

internal fun View.showKeyboard() {
    val inputMethodManager =
        context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
    if (inputMethodManager != null) {
        // The view takes focus before showSoftInput because the keyboard attaches to the focused
        // view.
        requestFocus()
        inputMethodManager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

internal fun View.requestFocusAndHideKeyboard() {
    requestFocus()
    val inputMethodManager =
        context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Any side not passed becomes 0, so existing padding on that side is overwritten, not kept.
 */
internal fun View.setPaddings(
    left: Int = 0,
    top: Int = 0,
    right: Int = 0,
    bottom: Int = 0
) {
    setPadding(left, top, right, bottom)
}

internal fun TextView.setText(resource: ResourceString) {
    when (resource) {
        is ResourceString.Raw -> text = resource.rawString
        is ResourceString.Res -> setText(resource.resId)
    }
}

internal fun View.setSelectableItemBackground() {
    val outValue = TypedValue()
    // With resolveRefs true, resourceId holds the final drawable id that setBackgroundResource
    // needs.
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
    setBackgroundResource(outValue.resourceId)
}
