/*
 * Binds a list block made of a LinearLayout root with a TextView and a RecyclerView. inflate
 * builds the item_block_numeric_list layout and hands its root to bind, which resolves the two
 * children by id or throws on the first missing one.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumericListBlockBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView text;

  public NumericListBlockBinding(
      @NonNull LinearLayout rootView,
      @NonNull RecyclerView items,
      @NonNull TextView text
  ) {
    this.rootView = rootView;
    this.items = items;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumericListBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching the view; attaching is then done separately below.
    View root = inflater.inflate(ru.zalvovik.newwallet.Layout2.item_block_numeric_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. bind then runs after the view is added, so
      // a missing child throws after the view is already in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumericListBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The items list is looked up first, so with both children missing the message names the
      // items id.
      id = ru.zalvovik.newwallet.ResourceIds.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new NumericListBlockBinding((LinearLayout) rootView, items, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
