/*
 * An EditText that, while lockEndSelection is on, keeps the cursor at the end of its text and
 * resets any other selection back there.
 */
package ru.zalvovik.mobile.designsystem.component

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

internal class CpFixedEndSelectionEditText(
    context: Context,
    attrs: AttributeSet
) : AppCompatEditText(context, attrs) {

    /**
     * When false, selection behaves like a normal EditText.
     */
    var lockEndSelection: Boolean = false

    // While locked, any selection change is forced back to the end of the text.
    public override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val currentText = text
        if (lockEndSelection && currentText != null) {
            val textLength = currentText.length
            // For example, with "123" a tap at index 1 gives (1, 1), which is reset to (3, 3). The
            // return keeps the rejected selection away from super.
            if (selStart != textLength || selEnd != textLength) {
                setSelection(textLength, textLength)
                return
            }
        }

        super.onSelectionChanged(selStart, selEnd)
    }
}
