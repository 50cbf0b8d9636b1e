/*
 * Binds an input row made of a title, an icon, an EditText, a LinearLayout container and a
 * divider. inflate puts the layout's views into the given parent and binds against it, so the
 * parent is the root that getRoot returns. bind resolves the five children in order and throws
 * NullPointerException naming the first missing id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class ViewInputBinding implements ViewBinding {
  public final View rootView;

  /**
   * Plain View, so a view of any class with this id passes bind.
   */
  public final View divider;

  public final LinearLayout inputContainer;

  public final EditText inputEdit;

  public final ImageView inputIcon;

  public final TextView inputTitle;

  public ViewInputBinding(View rootView, View divider, LinearLayout inputContainer,
      EditText inputEdit, ImageView inputIcon, TextView inputTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.inputContainer = inputContainer;
    this.inputEdit = inputEdit;
    this.inputIcon = inputIcon;
    this.inputTitle = inputTitle;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewInputBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Parent is required because the views are inflated into it and it is then used as the root.
    if (parent == null) throw new NullPointerException("parent");
    inflater.inflate(Layout2.view_input, parent);
    return bind(parent);
  }

  public static ViewInputBinding bind(View rootView) {
    int id;
    // If inputEdit is absent, divider and inputContainer are found, id stays at
    // ResourceIds.inputEdit, and inputIcon and inputTitle are skipped.
    missingId: {
      // divider
      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // inputContainer
      id = ResourceIds.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      // inputEdit
      id = ResourceIds.inputEdit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      // inputIcon
      id = ResourceIds.inputIcon;
      ImageView inputIcon = ViewBindings.findChildViewById(rootView, id);
      if (inputIcon == null) {
        break missingId;
      }

      // inputTitle
      id = ResourceIds.inputTitle;
      TextView inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      // No cast is needed because the rootView field is a View; argument order must match the
      // constructor, where inputEdit comes before inputIcon.
      return new ViewInputBinding(rootView, divider, inputContainer, inputEdit, inputIcon, inputTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
