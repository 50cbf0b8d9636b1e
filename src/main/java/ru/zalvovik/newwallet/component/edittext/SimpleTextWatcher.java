package ru.zalvovik.newwallet.component.edittext;

import android.text.TextWatcher;

/**
 * Both callbacks default to no-ops, so implementers only supply afterTextChanged.
 */
public interface SimpleTextWatcher extends TextWatcher {

    @Override
    default void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }

    @Override
    default void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
    }
}
