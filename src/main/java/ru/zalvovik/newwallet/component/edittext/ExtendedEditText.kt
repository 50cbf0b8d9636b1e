/*
 * Base edit field extended by the card, code and phone fields. On the IME Done action it drops
 * focus and hides the keyboard. When the Back key is released before the IME handles it, it
 * notifies onBackPressedListener. Both hooks leave the normal handling in place.
 */
package ru.zalvovik.newwallet.component.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import ru.zalvovik.newwallet.utils.AndroidViewUtils

/**
 * Расширение [AppCompatEditText], которое по действию IME «Готово» снимает фокус и скрывает клавиатуру,
 * а при отпускании кнопки «Назад» вызывает [onBackPressedListener].
 */
open class ExtendedEditText @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatEditText(context, attr) {

    /**
     * Called with this view on each Back key release; when null, nothing is notified.
     */
    var onBackPressedListener: ((ExtendedEditText) -> Unit)? = null

    init {
        setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    clearFocus()
                    AndroidViewUtils.hideKeyboard(this)
                }
            }
            // Returning false leaves the action unconsumed, so the default editor action handling
            // still runs after the Done handling.
            return@setOnEditorActionListener false
        }
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // Only ACTION_UP fires the listener, so one press calls it once rather than on both down
        // and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            onBackPressedListener?.invoke(this)
        }
        // The superclass result is returned, so the Back key still gets its usual handling.
        return super.onKeyPreIme(keyCode, event)
    }
}
