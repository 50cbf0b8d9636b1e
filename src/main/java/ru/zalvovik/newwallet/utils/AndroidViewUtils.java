/*
 * Static helpers for an Activity's window, a View's soft keyboard, a toast and the phone dialer.
 * Setting the secure window flag depends on isProdBuild, while clearSecureFlag clears it every
 * time. Both flag helpers act on the activity's current window, so they need an activity whose
 * window already exists.
 */
package ru.zalvovik.newwallet.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import kotlin.text.StringsKt;

public final class AndroidViewUtils {
    /**
     * Static callers use this instance to reach isProdBuild, which is an instance method;
     * dialPhone also needs it.
     */
    public static final AndroidViewUtils INSTANCE = new AndroidViewUtils();

    public static final void clearSecureFlag(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static final void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is skipped when no input method manager comes back or it reports itself inactive.
        // The window token ties the request to the window that holds this view.
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static final void enableSecureFlag(Activity activity) {
        if (INSTANCE.isProdBuild()) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public static final void showKeyboard(View view) {
        // Focus is requested first because the soft input is shown for the view that has focus.
        view.requestFocus();
        InputMethodManager inputMethodManager =
                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
    }

    public static final void showToast(Context context, CharSequence message, boolean isLong) {
        Toast.makeText(context, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    // Checks the build flavor name for the production variant.
    public final boolean isProdBuild() {
        // Both strings are fixed and the match is case-sensitive. "prod" is a substring of
        // "prodGoogle", so the result is the same on every call.
        return StringsKt.contains("prodGoogle", "prod", false);
    }

    public final void dialPhone(Context context, String phoneNumber) {
        // The number is appended to "tel:" as given, without encoding. ACTION_DIAL opens the
        // dialer with the number filled in and does not place the call.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
    }
}
