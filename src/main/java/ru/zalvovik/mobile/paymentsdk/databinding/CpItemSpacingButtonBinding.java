/*
 * Wraps the cp_item_spacing_button layout, whose root is a CpButtonSpacingComponent, in a
 * ViewBinding. The inflate overloads create the view and delegate to bind, and bind also accepts a
 * view the caller already has. spacingButton and getRoot are the same component.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.designsystem.component.CpButtonSpacingComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpItemSpacingButtonBinding implements ViewBinding {
  @NonNull
  private final CpButtonSpacingComponent rootView;

  @NonNull
  public final CpButtonSpacingComponent spacingButton;

  @NonNull
  public static CpItemSpacingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemSpacingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only shapes the layout params. The
    // caller's attachToParent flag is applied by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cp_item_spacing_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CpButtonSpacingComponent getRoot() {
    return rootView;
  }

  private CpItemSpacingButtonBinding(@NonNull CpButtonSpacingComponent rootView,
      @NonNull CpButtonSpacingComponent spacingButton) {
    this.rootView = rootView;
    this.spacingButton = spacingButton;
  }

  @NonNull
  public static CpItemSpacingButtonBinding bind(@NonNull View rootView) {
    // A null rootView throws here, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button component is the layout root, so it is cast rather than looked up by id. A view
    // of another type throws ClassCastException.
    CpButtonSpacingComponent spacingButton = (CpButtonSpacingComponent) rootView;

    return new CpItemSpacingButtonBinding((CpButtonSpacingComponent) rootView, spacingButton);
  }
}
