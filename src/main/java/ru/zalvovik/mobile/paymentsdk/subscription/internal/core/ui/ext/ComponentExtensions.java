/*
 * Clears focus from a CpProcessStatusComponent, then hides the soft keyboard using the component's
 * own window token and context.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.ui.ext;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import ru.zalvovik.mobile.designsystem.component.CpProcessStatusComponent;

public abstract class ComponentExtensions {

    public static final void clearFocusAndHideKeyboard(CpProcessStatusComponent view) {
        view.clearFocus();
        final InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no input method service available, only the focus change takes effect.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
