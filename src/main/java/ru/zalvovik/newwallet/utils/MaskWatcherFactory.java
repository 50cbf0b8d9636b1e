/*
 * Picks a deletion watcher by mask type: only PHONE_MASK and SNILS get one, and every other type
 * returns null, which callers must check; a null maskType throws NullPointerException at the
 * switch.
 */
package ru.zalvovik.newwallet.utils;

import android.text.TextWatcher;
import android.widget.EditText;

import ru.zalvovik.newwallet.textwatchers.PhoneMaskWatcher;
import ru.zalvovik.newwallet.textwatchers.SnilsMaskWatcher;

public abstract class MaskWatcherFactory {
    public static final TextWatcher createMaskWatcher(MaskType maskType, EditText editText) {
        switch(maskType) {
            case PHONE_MASK:
                return new PhoneMaskWatcher(editText);

            case SNILS:
                return new SnilsMaskWatcher(editText);

            default:
                return null;
        }
    }
}
