/*
 * Trims SNILS input on deletion: when the old text ended in '-', '.' or a space and a change
 * removed more than it added, one more character is cut from the end. Other edits pass through
 * unchanged.
 */
package ru.zalvovik.newwallet.textwatchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;


public final class SnilsMaskWatcher implements TextWatcher {

   public final EditText editText;
   public boolean endsWithSeparator;
   public boolean inserting;
   public int lengthBefore;
   public int lengthAfter;

   public SnilsMaskWatcher(EditText editText) {
      this.editText = editText;
   }

   @Override
   public void beforeTextChanged(
      CharSequence s, int start, int count, int after) {
      lengthBefore = count;
      // Checks the text before the edit, so it sees the separator that a backspace is about to
      // remove.
      endsWithSeparator = s != null && s.length() > 0 &&
         (s.charAt(s.length() - 1) == '-'
            || s.charAt(s.length() - 1) == '.'
            || s.charAt(s.length() - 1) == ' ');

   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      lengthAfter = count;
   }

   @Override
   public void afterTextChanged(Editable s) {
      inserting = lengthAfter < lengthBefore;

      if (inserting && endsWithSeparator) {
         // Example: backspace on "123-456-" leaves "123-456", which becomes "123-45".
         setTrimmedText(s);
      }
   }

   public final void setTrimmedText(Editable s) {
      // Detached while setting text so this watcher is not re-entered by its own change.
      editText.removeTextChangedListener(this);

      editText.setText(s.subSequence(0, Math.max(0, s.length() - 1)));
      editText.setSelection(editText.length());

      editText.addTextChangedListener(this);
   }
}
