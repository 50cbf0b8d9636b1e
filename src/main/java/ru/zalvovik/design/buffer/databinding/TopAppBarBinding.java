/*
 * Gives typed access to the leading icon, title and trailing icon of the top app bar layout. bind
 * searches a root view for the three ids in that order and throws on the first one missing, so a
 * partly built bar never yields a binding. inflate adds the layout's views directly to parent and
 * binds parent.
 */
package ru.zalvovik.design.buffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.zalvovik.design.buffer.IdResources;
import ru.zalvovik.design.buffer.LayoutResources;

public final class TopAppBarBinding implements ViewBinding {
  public final View rootView;

  public final ImageView leadingIcon;

  public final TextView title;

  public final ImageView trailingIcon;

  public TopAppBarBinding(View rootView, ImageView leadingIcon, TextView title,
      ImageView trailingIcon) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.title = title;
    this.trailingIcon = trailingIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Example: with leadingIcon and title present but trailingIcon missing, the message carries the
   * resource name of IdResources.trailingIcon.
   */
  public static TopAppBarBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = IdResources.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = IdResources.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdResources.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      return new TopAppBarBinding(rootView, leadingIcon, title, trailingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static TopAppBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Because the layout is inflated into parent, the lookups in bind run over parent's children
    // and the binding's root is parent.
    inflater.inflate(LayoutResources.gg_top_app_bar_component, parent);
    return bind(parent);
  }
}
