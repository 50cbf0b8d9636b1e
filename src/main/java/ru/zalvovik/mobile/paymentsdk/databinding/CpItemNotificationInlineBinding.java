/*
 * Wraps the cp_item_notification_inline layout, whose root is a CpNotificationInlineComponent, in
 * a ViewBinding. Callers get a binding either from an inflate overload, which inflates the layout
 * and then calls bind, or by calling bind on an existing view. The notification field and getRoot
 * refer to the same component.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.designsystem.component.CpNotificationInlineComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpItemNotificationInlineBinding implements ViewBinding {
  @NonNull
  private final CpNotificationInlineComponent rootView;

  @NonNull
  public final CpNotificationInlineComponent notification;

  @NonNull
  public static CpItemNotificationInlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemNotificationInlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created without attaching it, so a non-null parent supplies only layout params.
    // It is added next, and only when attachToParent is true; a null parent with true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cp_item_notification_inline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CpNotificationInlineComponent getRoot() {
    return rootView;
  }

  private CpItemNotificationInlineBinding(@NonNull CpNotificationInlineComponent rootView,
      @NonNull CpNotificationInlineComponent notification) {
    this.rootView = rootView;
    this.notification = notification;
  }

  @NonNull
  public static CpItemNotificationInlineBinding bind(@NonNull View rootView) {
    // Rejects a null view with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The notification component is the root itself, not a child. A root of another type throws
    // ClassCastException here.
    CpNotificationInlineComponent notification = (CpNotificationInlineComponent) rootView;

    return new CpItemNotificationInlineBinding((CpNotificationInlineComponent) rootView,
        notification);
  }
}
