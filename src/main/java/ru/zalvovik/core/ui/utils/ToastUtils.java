package ru.zalvovik.core.ui.utils;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/** Provides helper methods for toast rendering. */
public abstract class ToastUtils {

  /** Shows a toast message in current [Fragment]. */
  public static final void showToast(
      Fragment fragment,
      CharSequence text,
      boolean isLongDuration
  ) {
    int duration;

    if (isLongDuration) {
      duration = Toast.LENGTH_LONG;
    } else {
      duration = Toast.LENGTH_SHORT;
    }

    // requireContext throws IllegalStateException when the fragment is not attached, so call this
    // only while it is attached.
    Toast.makeText(fragment.requireContext(), text, duration)
      .show();
  }
}
