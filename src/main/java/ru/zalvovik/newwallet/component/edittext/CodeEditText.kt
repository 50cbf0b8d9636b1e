package ru.zalvovik.newwallet.component.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

/**
 * Расширение [ExtendedEditText], которое поглощает все события клавиш до их обработки IME.
 */
open class CodeEditText @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) : ExtendedEditText(context, attributes) {

    /**
     * super still runs, so ExtendedEditText's back listener fires. Returning true consumes every
     * key before the IME sees it.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        super.onKeyPreIme(keyCode, event)
        return true
    }
}
