/*
 * Reformats the whole text on each change. onTextChanged runs the inputmask formatter over the new
 * text and stores the result and caret, and afterTextChanged writes them back with this watcher
 * detached. The view is held weakly, so the watcher does not keep it alive.
 */
package ru.zalvovik.newwallet.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.TextView;

import java.lang.ref.WeakReference;

// Formats the input with an inputmask pattern and writes the result back into the view.
public class MaskedTextWatcher implements TextWatcher {
    public String mask;
    public String formattedText;
    public int cursorPosition;
    public final WeakReference<TextView> viewRef;

    public MaskedTextWatcher(String mask, TextView view) {
        this.mask = mask;
        this.formattedText = "";
        this.viewRef = new WeakReference<>(view);
    }

    /**
     * Builds a new Mask from the current mask string on each call, so assigning mask takes effect
     * on the next edit.
     */
    public final com.redmadrobot.inputmask.helper.Mask getFormatter() {
        return createFormatter(mask);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        com.redmadrobot.inputmask.model.CaretString.CaretGravity options = new com.redmadrobot.inputmask.model.CaretString.CaretGravity.FORWARD(true);
        // The caret is placed after the inserted text; with mask "[00].[00].[0000]", typing 1
        // after "12" gives "121" with caret 3, formatted as "12.1" with caret 4.
        com.redmadrobot.inputmask.model.CaretString value = new com.redmadrobot.inputmask.model.CaretString(s.toString(), start + count, options);
        com.redmadrobot.inputmask.helper.Mask.Result result = getFormatter().apply(value);

        formattedText = result.getFormattedText().getString();
        cursorPosition = result.getFormattedText().getCaretPosition();
    }

    @Override
    public void afterTextChanged(Editable s) {
        TextView textView = viewRef.get();
        if (textView != null) {
            // Detaching first keeps the replace below from calling onTextChanged on this watcher
            // again.
            textView.removeTextChangedListener(this);
        }

        // Replace the entire content of the Editable with the formatted text
        if (s != null) {
            s.replace(0, s.length(), formattedText);
            // Clamped in case the stored caret lies past the end of the new text.
            Selection.setSelection(s, Math.min(cursorPosition, s.length()));
        }

        // Re-attach the watcher
        TextView newTextView = viewRef.get();
        if (newTextView != null) {
            newTextView.addTextChangedListener(this);
        }
    }

    public final com.redmadrobot.inputmask.helper.Mask createFormatter(String mask) {
        com.redmadrobot.inputmask.helper.Mask formatter = new com.redmadrobot.inputmask.helper.Mask(mask);
        return formatter;
    }
}
