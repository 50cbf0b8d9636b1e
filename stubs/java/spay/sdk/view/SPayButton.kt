// Stand-in for the SberPay SDK (spay.sdk, vendor-distributed): the members the app calls.
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button

/** The SberPay pay button, a plain button with its word (the SDK's own art is not here); clicks and enabled state are those of the view. */
class SPayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : Button(context, attrs) {
    init {
        text = "SberPay"
    }
}
