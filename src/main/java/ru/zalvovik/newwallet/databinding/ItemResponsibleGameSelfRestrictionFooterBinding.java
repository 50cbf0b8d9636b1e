/*
 * Binds a layout made of a single TextView: inflate creates it and optionally adds it to the
 * parent, and bind casts the root into the binding's one field with no child lookups.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.newwallet.Layout2;

public final class ItemResponsibleGameSelfRestrictionFooterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemResponsibleGameSelfRestrictionFooterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResponsibleGameSelfRestrictionFooterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params; the view is attached by addView and
    // only when attachToParent is true.
    View root = inflater.inflate(Layout2.item_responsible_game_self_restriction_footer,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResponsibleGameSelfRestrictionFooterBinding bind(@NonNull View rootView) {
    // A null root is rejected here because casting null would succeed and leave rootView null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemResponsibleGameSelfRestrictionFooterBinding((TextView) rootView);
  }
}
