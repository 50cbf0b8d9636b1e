/*
 * Tidies a phone field on deletion: removing a trailing separator also removes the character
 * before it, and text shorter than four characters is reset to the "+7 (" prefix.
 * beforeTextChanged and onTextChanged record the replaced and inserted counts and the old last
 * character; afterTextChanged compares them.
 */
package ru.zalvovik.newwallet.textwatchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;


public final class PhoneMaskWatcher implements TextWatcher {

   public final EditText editText;
   public boolean endsWithHyphen;
   public boolean inserting;
   public int lengthBefore;
   public int lengthAfter;

   public PhoneMaskWatcher(EditText editText) {
      this.editText = editText;
   }

   @Override
   public void beforeTextChanged(
      CharSequence s, int start, int count, int after) {
      lengthBefore = count;
      endsWithHyphen = s != null && s.length() > 0 && s.charAt(s.length() - 1) == '-';
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
      lengthAfter = count;
   }

   @Override
   public void afterTextChanged(Editable s) {
      // True when the change replaced more characters than it inserted, as with a backspace (count
      // 1 before, 0 after).
      inserting = lengthAfter < lengthBefore;

      if (inserting && endsWithHyphen) {
         // Example: backspace on "+7 (912) 345-" leaves "+7 (912) 345", which is cut to "+7 (912)
         // 34".
         setTrimmedText(1, s);
      } else if (inserting && s.length() > 0 && s.charAt(s.length() - 1) == ')') {
         // Example: backspace on "+7 (912) " leaves "+7 (912)", which is cut by two to "+7 (91".
         setTrimmedText(2, s);
      } else if (s.length() < 4) {
         // Applies to any change, not only deletions, so clearing the field restores the prefix.
         resetToPrefix();
      }
   }

   public final void setTrimmedText(int charsToRemove, Editable s) {
      // This watcher is detached so its own setText does not trigger it again. The cursor position
      // is moved to the end of the text.
      editText.removeTextChangedListener(this);

      // Math.max keeps the end index at zero or above when the text is shorter than charsToRemove.
      editText.setText(s.subSequence(0, Math.max(0, s.length() - charsToRemove)));
      editText.setSelection(editText.getText().length());

      editText.addTextChangedListener(this);
   }

   public final void resetToPrefix() {
      editText.removeTextChangedListener(this);

      editText.setText("+7 (");
      editText.setSelection(editText.getText().length());

      editText.addTextChangedListener(this);
   }
}
