/*
 * Wraps InputMethodManager calls; both methods do nothing when the service lookup does not yield
 * an InputMethodManager.
 */
package spay.payment

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard for a view of the payment sheet. */
object KeyboardUtils {
    @JvmStatic
    fun showKeyboard(context: Context, view: View) {
        // Focus is requested first because the keyboard is shown for the view that holds input
        // focus.
        view.requestFocus()
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View) {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
