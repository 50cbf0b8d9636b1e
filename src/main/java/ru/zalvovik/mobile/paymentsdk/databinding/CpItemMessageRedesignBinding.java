/*
 * Wraps the cp_item_message_redesign layout, whose single view is a CpDataRowComponent, in a
 * ViewBinding. Views can come from either inflate overload, which forwards to bind, or be passed
 * straight to bind. The message field and getRoot both return that one root view.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.designsystem.component.CpDataRowComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpItemMessageRedesignBinding implements ViewBinding {
  @NonNull
  private final CpDataRowComponent rootView;

  @NonNull
  public final CpDataRowComponent message;

  @NonNull
  public static CpItemMessageRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemMessageRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false during inflation, so a non-null parent contributes only
    // layout params. When the caller asks to attach, the addView call below performs it.
    View root = inflater.inflate(R.layout.cp_item_message_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CpDataRowComponent getRoot() {
    return rootView;
  }

  private CpItemMessageRedesignBinding(@NonNull CpDataRowComponent rootView,
      @NonNull CpDataRowComponent message) {
    this.rootView = rootView;
    this.message = message;
  }

  @NonNull
  public static CpItemMessageRedesignBinding bind(@NonNull View rootView) {
    // A null rootView fails here, with the parameter name as the message, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the message row itself, so no child lookup is needed. A view of any other type
    // throws ClassCastException.
    CpDataRowComponent message = (CpDataRowComponent) rootView;

    return new CpItemMessageRedesignBinding((CpDataRowComponent) rootView, message);
  }
}
