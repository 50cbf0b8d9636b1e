/*
 * Wraps a layout whose root is one TextView, used as a title. inflate builds
 * item_responsible_game_info_title and passes its root to bind. bind rejects null and casts the
 * root, so the binding exposes only that TextView through rootView and getRoot.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ResponsibleGameInfoTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ResponsibleGameInfoTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponsibleGameInfoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; adding to it happens afterwards, and only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(ru.zalvovik.newwallet.Layout2.item_responsible_game_info_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponsibleGameInfoTitleBinding bind(@NonNull View rootView) {
    // With no children to look up, this is the only place a null root is caught, and the exception
    // is labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than TextView throws ClassCastException.
    return new ResponsibleGameInfoTitleBinding((TextView) rootView);
  }
}
