package ru.zalvovik.mobile.designsystem.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Получает цвет по ссылке на его ресурс.
 *
 * @param colorRes ссылка на ресурс цвета.
 *
 * @return цвет.
 */
fun View.getColor(@ColorRes colorRes: Int) = ContextCompat.getColor(context, colorRes)

/**
 * Прячет клавиатуру, если она показана.
 */
fun View.hideKeyboard() {
    // The nullable cast tolerates a missing service. Flag 0 hides the keyboard unconditionally.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Показывает клавиатуру, если она скрыта.
 */
fun View.showKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.let { imm ->
        requestFocus()
        // Focus is requested first because the input method serves the focused view.
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}
