/*
 * Wraps a layout made of a single TextView with no children to look up; inflate builds it
 * detached, attaches it on request, and bind just null-checks and casts the root.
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

public final class ResponsibleGameTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ResponsibleGameTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponsibleGameTitleBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds; without it a binding with a null root could be
    // returned. A root that is not a TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ResponsibleGameTitleBinding((TextView) rootView);
  }

  @NonNull
  public static ResponsibleGameTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.item_responsible_game_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
