/*
 * Hides the soft keyboard for a RootActivity by asking the input method service to close it for
 * the window's decor view token.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation.RootActivity;

public abstract class ActivityExtensions {

    public static final void hideKeyboard(RootActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input method service available, nothing is hidden.
        if (imm != null) {
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

}
