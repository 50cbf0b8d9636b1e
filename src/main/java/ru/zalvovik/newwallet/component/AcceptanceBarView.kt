/*
 * Shows a bar that inflates its layout and sets its message text from a string resource.
 */
package ru.zalvovik.newwallet.component

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import ru.zalvovik.newwallet.R

class AcceptanceBarView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.view_acceptance, this)
        // The !! throws at construction if the inflated layout has no view with this id.
        findViewById<TextView>(R.id.acceptanceBar_message)!!.text = context.getString(R.string.acceptance_bar_message)
    }
}
