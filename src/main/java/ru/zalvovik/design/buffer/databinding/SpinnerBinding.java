/*
 * Exposes the progress ImageView of the spinner layout, found by id under a given root; bind
 * throws with the resource name when that child is absent.
 */
package ru.zalvovik.design.buffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import ru.zalvovik.design.buffer.IdResources;
import ru.zalvovik.design.buffer.LayoutResources;

public final class SpinnerBinding implements ViewBinding {
  public final View rootView;

  public final ImageView progress;

  public SpinnerBinding(View rootView, ImageView progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SpinnerBinding bind(View rootView) {
    int id;
    missingId: {
      id = IdResources.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new SpinnerBinding(rootView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is inflated straight into parent and parent itself is then bound, so getRoot
   * returns parent rather than a separate layout root; parent is therefore required non-null.
   */
  public static SpinnerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(LayoutResources.gg_spinner_component, parent);
    return bind(parent);
  }
}
