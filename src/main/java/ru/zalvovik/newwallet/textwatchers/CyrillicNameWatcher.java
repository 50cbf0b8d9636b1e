package ru.zalvovik.newwallet.textwatchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

/**
 * TextWatcher for input fields where only Cyrillic letters, whitespace,
 * parentheses, hyphens and apostrophes ('\'' and '’') are allowed.
 * <p>
 * Behavior:
 * <ul>
 * <li>Removes any characters that are not allowed according to the provided
 * {@link CyrillicNameWatcher#allowedPattern}.</li>
 * <li>Moves the cursor to the end of the text after filtering.</li>
 * <li>Invokes {@link #onTextFiltered} callback with the cleaned text.</li>
 * </ul>
 */
public final class CyrillicNameWatcher implements TextWatcher {

   /** Regular expression pattern for allowed characters. */
   public final Regex allowedPattern;

   public final EditText editText;
   public final boolean isPhone;

   /**
    * Callback invoked with the filtered text after any invalid characters have
    * been removed.
    */
   public final Function1 onTextFiltered;

   /** Flag indicating whether the last text change was a deletion. */
   public boolean deleting;

   /** Number of characters replaced by the last change. */
   public int lengthBefore;

   /** Number of characters inserted by the last change. */
   public int lengthAfter;

   /**
    * Creates a new CyrillicNameWatcher instance.
    *
    * @param editText   the EditText to apply the filter to.
    * @param onTextFiltered callback invoked with the filtered text.
    */
   public CyrillicNameWatcher(EditText editText,
                              boolean isPhone,
                              Function1 onTextFiltered) {
      this.editText = editText;
      this.isPhone = isPhone;
      this.onTextFiltered = onTextFiltered;
      // Both branches build the same pattern, so isPhone does not change what is kept. ё and Ё are
      // listed separately because they lie outside the а-я range.
      this.allowedPattern = isPhone
              ? new Regex("^[()\\-’'а-яА-ЯёЁ\\s]+$")
              : new Regex("^[()\\-’'а-яА-ЯёЁ\\s]+$");
   }

   @Override
   public void beforeTextChanged(CharSequence s,
                                 int start,
                                 int count,
                                 int after) {
      // count is the length about to be replaced. It is compared with the inserted length in
      // afterTextChanged.
      lengthBefore = count;
   }

   @Override
   public void onTextChanged(CharSequence s,
                             int start,
                             int before,
                             int count) {
      lengthAfter = count;
   }

   @Override
   public void afterTextChanged(Editable s) {
      // Deleting one char gives before 1 and after 0, so deleting is true. Pasting two chars over
      // a three-char selection also counts as deleting.
      deleting = lengthAfter < lengthBefore;

      StringBuilder filtered = new StringBuilder();
      // Each char is tested on its own as a one-char string. Empty input gives empty output, and
      // the callback still runs.
      for (int i = 0; i < s.length(); i++) {
         if (allowedPattern.matches(String.valueOf(s.charAt(i)))) {
            filtered.append(s.charAt(i));
         }
      }

      // Update the EditText text directly
      editText.removeTextChangedListener(this);
      // This watcher is detached during setText so it does not re-enter itself; it is re-added
      // right after.
      editText.setText(filtered);
      // The cursor always jumps to the end, even when the edit was in the middle of the text.
      editText.setSelection(filtered.length());
      editText.addTextChangedListener(this);

      // Runs on every change, including when nothing was removed.
      onTextFiltered.invoke(filtered.toString());
   }
}
