/*
 * Binds the layout cp_fragment_splash_redesign. The binding exposes only the FrameLayout root and
 * no child views, so bind never looks anything up by id.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.paymentsdk.R;

public final class CpFragmentSplashRedesignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CpFragmentSplashRedesignBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpFragmentSplashRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpFragmentSplashRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the FrameLayout itself comes back, and it is added to parent only
    // when asked.
    View root = inflater.inflate(R.layout.cp_fragment_splash_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpFragmentSplashRedesignBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here explicitly rather than
    // stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new CpFragmentSplashRedesignBinding((FrameLayout) rootView);
  }
}
