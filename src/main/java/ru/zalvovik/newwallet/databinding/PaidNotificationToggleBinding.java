/*
 * Binds a toggle row with a title, a description and a SwitchCompat, whose views are inflated
 * straight into a caller's parent. inflate attaches the layout to the parent and then binds that
 * parent, so the root is the caller's container. bind checks the three children in order and
 * throws on the first missing one.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class PaidNotificationToggleBinding implements ViewBinding {
  public final View rootView;

  public final TextView description;

  public final SwitchCompat paidNotificationToggle;

  public final TextView title;

  public PaidNotificationToggleBinding(View rootView, TextView description,
      SwitchCompat paidNotificationToggle, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.paidNotificationToggle = paidNotificationToggle;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static PaidNotificationToggleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Parent is required because it receives the inflated views and becomes the root passed to
    // bind.
    if (parent == null) throw new NullPointerException("parent");
    inflater.inflate(Layout2.view_paid_notification_toggle, parent);
    return bind(parent);
  }

  public static PaidNotificationToggleBinding bind(View rootView) {
    int id;
    // If paidNotificationToggle is missing, description is found, id stays at
    // ResourceIds.paidNotificationToggle, and title is never looked up.
    missingId: {
      // description
      id = ResourceIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // paidNotificationToggle
      id = ResourceIds.paidNotificationToggle;
      SwitchCompat paidNotificationToggle = ViewBindings.findChildViewById(rootView, id);
      if (paidNotificationToggle == null) {
        break missingId;
      }

      // title
      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PaidNotificationToggleBinding(rootView, description, paidNotificationToggle, title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
