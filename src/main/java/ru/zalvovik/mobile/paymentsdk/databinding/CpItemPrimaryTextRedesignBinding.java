/*
 * Gives typed access to the cp_item_primary_text_redesign layout, whose root is a
 * CpNotificationInlineComponent. Either inflate overload inflates the layout and passes the view
 * to bind, and bind can also wrap an existing view directly. notificationItem and getRoot both
 * return that root.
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

public final class CpItemPrimaryTextRedesignBinding implements ViewBinding {
  @NonNull
  private final CpNotificationInlineComponent rootView;

  @NonNull
  public final CpNotificationInlineComponent notificationItem;

  @NonNull
  public static CpItemPrimaryTextRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemPrimaryTextRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so a non-null parent only provides layout params. It is
    // attached by the addView call below only when attachToParent is true; a null parent with true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.cp_item_primary_text_redesign, parent, false);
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

  private CpItemPrimaryTextRedesignBinding(@NonNull CpNotificationInlineComponent rootView,
      @NonNull CpNotificationInlineComponent notificationItem) {
    this.rootView = rootView;
    this.notificationItem = notificationItem;
  }

  @NonNull
  public static CpItemPrimaryTextRedesignBinding bind(@NonNull View rootView) {
    // A null view stops here with the message "rootView" rather than failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The notification component is the whole layout, so it is the root cast to its type. A root
    // of any other type throws ClassCastException.
    CpNotificationInlineComponent notificationItem = (CpNotificationInlineComponent) rootView;

    return new CpItemPrimaryTextRedesignBinding((CpNotificationInlineComponent) rootView,
        notificationItem);
  }
}
