/*
 * Reformats a phone-number field after each edit. The whole text goes through
 * PhoneNumberCompositeView.formatPhoneNumber and is written back.
 */
package spay.payment;

import android.text.Editable;
import android.text.TextWatcher;

import spay.sdk.view.PhoneNumberCompositeView;

public final class PhoneNumberTextWatcher implements TextWatcher {
    public final PhoneNumberCompositeView view;

    public PhoneNumberTextWatcher(PhoneNumberCompositeView view) {
        this.view = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The flag keeps setText below from re-entering this watcher
        if (!view.isFormatting && editable != null) {
            view.isFormatting = true;
            String phone = PhoneNumberCompositeView.formatPhoneNumber(editable.toString());
            view.setText(phone);
            // The caret is moved to the end because reformatting can insert or remove characters,
            // so earlier offsets no longer match.
            view.setSelection(phone.length());
            // The flag is cleared only after setText, so the nested callback that setText triggers
            // still sees it set.
            view.isFormatting = false;
        }
    }

    /**
     * Only the finished text is used, so the two earlier callbacks do nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}
}
