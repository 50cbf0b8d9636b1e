// Stand-in for the SberPay SDK (spay.sdk, vendor-distributed): the members the app calls.
package spay.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The SberPay pay button; clicks and enabled state are those of the view. */
class SPayButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs)
