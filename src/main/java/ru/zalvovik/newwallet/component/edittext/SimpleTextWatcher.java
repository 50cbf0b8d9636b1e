/*
 * Lets TextWatcher implementers override only afterTextChanged, since the other two callbacks
 * default to doing nothing.
 */
package ru.zalvovik.newwallet.component.edittext;

import android.text.TextWatcher;

public interface SimpleTextWatcher extends TextWatcher {

    @Override
    default void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    default void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
