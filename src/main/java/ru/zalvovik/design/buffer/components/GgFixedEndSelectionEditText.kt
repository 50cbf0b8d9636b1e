/*
 * An EditText that, while lockEndSelection is on, moves any caret or selection to the end of the
 * text.
 */
package ru.zalvovik.design.buffer.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class GgFixedEndSelectionEditText(
    context: Context, attrs: AttributeSet?,
) : AppCompatEditText(context, attrs) {

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (lockEndSelection && text != null) {
            text!!.run {
                // For "abc", a tap at index 1 becomes setSelection(3, 3). That call comes back
                // here with (3, 3) and is passed on to super.
                if (selStart != length || selEnd != length) {
                    setSelection(length, length)
                } else {
                    super.onSelectionChanged(selStart, selEnd)
                }
            }
        } else {
            super.onSelectionChanged(selStart, selEnd)
        }
    }

    /**
     * Defaults to false, which keeps normal caret behavior.
     */
    var lockEndSelection: Boolean = false
}
