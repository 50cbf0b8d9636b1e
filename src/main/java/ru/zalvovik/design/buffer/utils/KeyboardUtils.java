/*
 * Focuses a view and asks the input method service to show the soft keyboard for it.
 */
package ru.zalvovik.design.buffer.utils;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class KeyboardUtils {
    public static final void showKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
        // If the service is unavailable, nothing happens, not even the focus request.
        if (inputMethodManager != null) {
            view.requestFocus();
            inputMethodManager.showSoftInput(view, 1);
        }
    }
}
