/*
 * Shows the soft keyboard for a target view after a 100 ms delay. The request is posted to the
 * main looper, so it runs on the UI thread whichever thread calls it.
 */
package spay.payment;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class ViewUtils {
    public static final void showKeyboardDelayed(View view, View target) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> showKeyboardDelayed$lambda$1(view, target), 100);
    }

    public static final void showKeyboardDelayed$lambda$1(View view, View target) {
        // The first view supplies only its context; the keyboard is requested for target.
        KeyboardUtils.showKeyboard(view.getContext(), target);
    }
}
