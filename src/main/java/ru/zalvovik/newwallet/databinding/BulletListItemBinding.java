/*
 * Ties a list item layout to typed references: a LinearLayout root and one TextView found under
 * it. inflate builds the layout detached, optionally adds it to the parent, then hands it to bind,
 * which looks the text view up and throws if it is absent.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class BulletListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public BulletListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BulletListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports it by resource name.
    int id;
    // If the lookup fails, the break skips the return and control falls to the throw below, with
    // id still holding the id that failed.
    missingId: {
      id = ResourceIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new BulletListItemBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BulletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching, so bind always receives the item's own root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(Layout2.item_bullet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
