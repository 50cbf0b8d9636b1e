package ru.zalvovik.newwallet.component

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * Calls the info icon click listener of [paymentView] when the right drawable of [editText] is tapped
 */
class InfoIconTouchListener(
    private val editText: EditText,
    private val paymentView: PaymentView
) : View.OnTouchListener {
    /**
     * Consumes only an ACTION_UP inside a strip as wide as the right drawable at the field's right
     * edge; other touches return false and reach the EditText as usual.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP
            && event.x >= editText.width - editText.compoundDrawables[2].bounds.width()
        ) {
            paymentView.onInfoIconClickListener?.invoke(editText)
            return true
        }
        return false
    }
}
