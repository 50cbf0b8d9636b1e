/*
 * Holds typed references to the four child views and the root of the copy-button layout, built
 * either from an existing view tree or by inflating that layout. inflate creates the tree and
 * hands it to bind. bind looks up each child by resource ID and constructs the binding only when
 * all four are found; otherwise it throws a NullPointerException naming the missing ID.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class CopyButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  @NonNull
  public final ImageView icon;

  public CopyButtonBinding(@NonNull ConstraintLayout root, @NonNull View divider,
      @NonNull TextView title, @NonNull TextView value, @NonNull ImageView icon) {
    this.root = root;
    this.divider = divider;
    this.title = title;
    this.value = value;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CopyButtonBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the first missing view; the
    // lookup order is divider, title, value, icon.
    int id;
    missingId: {
      id = ResourceIds.copyDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.copyTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.copyValue;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = ResourceIds.iconCopy;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new CopyButtonBinding((ConstraintLayout) rootView, divider, title, value, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CopyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params but returns the
    // inflated view itself, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(Layout2.view_copy_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
