/*
 * Wraps a layout whose root is a SelfRestrictionView, with no child views looked up. inflate
 * builds item_responsible_game_self_restriction and hands the root to bind. bind checks it for
 * null and casts it, and getRoot returns that same view.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.newwallet.feature.responsiblegaming.presentation.views.SelfRestrictionView;

public final class SelfRestrictionItemBinding implements ViewBinding {
  @NonNull
  public final SelfRestrictionView rootView;

  public SelfRestrictionItemBinding(@NonNull SelfRestrictionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SelfRestrictionView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfRestrictionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params without attaching; attaching is done below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(ru.zalvovik.newwallet.Layout2.item_responsible_game_self_restriction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfRestrictionItemBinding bind(@NonNull View rootView) {
    // A null argument fails here with a NullPointerException labelled rootView, since nothing else
    // in bind would touch the view before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a SelfRestrictionView or a subclass; any other view throws
    // ClassCastException.
    return new SelfRestrictionItemBinding((SelfRestrictionView) rootView);
  }
}
