/*
 * Gives typed access to a view made of a chevron, a left icon, a title, a description and a status
 * text, all found under one root. inflate adds the layout's views straight into a given parent and
 * then binds that parent. bind checks the five children in a fixed order and throws an exception
 * naming the first one it cannot find. The description and title ids are the same ones
 * EducationBannerBinding reads.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class ExtendedTextBinding implements ViewBinding {
  /**
   * Holds whatever root bind received. After inflate, that is the caller's parent, not a newly
   * made view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  public ExtendedTextBinding(@NonNull View rootView, @NonNull ImageView chevron,
      @NonNull TextView description, @NonNull ImageView iconLeft, @NonNull TextView statusText,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.description = description;
    this.iconLeft = iconLeft;
    this.statusText = statusText;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendedTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent fails here with the
    // parameter name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate with a non-null root attaches the inflated views to parent, so the
    // result is not kept and parent is bound instead.
    inflater.inflate(Layout2.view_extended_text, parent);
    return bind(parent);
  }

  @NonNull
  public static ExtendedTextBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the block is left as soon as one is missing.
    int id;
    missingId: {
      // The lookup order is chevron, description, iconLeft, statusTextView, title. When several
      // children are absent, only the earliest in this order is reported.
      id = ResourceIds.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = ResourceIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = ResourceIds.statusTextView;
      // The field name statusText differs from the id statusTextView, and the error message uses
      // the id's name.
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // There is no cast, so the root may be any View, as long as all five children are found
      // under it.
      return new ExtendedTextBinding(rootView, chevron, description, iconLeft, statusText, title);
    }
    // If the chevron and description are found but no iconLeft exists, id is iconLeft here, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
