/*
 * Forwards a checked state to action only when it differs from the last forwarded one. The first
 * event always passes, since lastValue starts null.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui

import android.widget.CompoundButton

class DistinctCheckedChangeListener(
    private val action: (Boolean) -> Unit
) : CompoundButton.OnCheckedChangeListener {

    private var lastValue: Boolean? = null

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (lastValue != isChecked) {
            lastValue = isChecked
            action.invoke(isChecked)
        }
    }
}
