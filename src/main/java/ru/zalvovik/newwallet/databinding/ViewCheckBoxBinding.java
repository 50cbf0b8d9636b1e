/*
 * Binds a RelativeLayout-rooted checkbox row. bind finds the checkbox and its text by id and uses
 * the root itself as the container field, so rootView and container are the same object. A missing
 * checkbox or text view raises NullPointerException naming its resource entry; inflate creates the
 * layout and passes its root to bind.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class ViewCheckBoxBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView textView;

  public ViewCheckBoxBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox checkBox, @NonNull RelativeLayout container,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.view_zalvovik_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckBoxBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error can name the missing one.
    int id;
    missingId: {
      id = ResourceIds.checkBox;
      MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and this cast runs after the checkbox lookup, so a
      // missing checkbox is reported before a wrong root type would throw ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      id = ResourceIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once as the container field.
      return new ViewCheckBoxBinding(container, checkBox, container, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
