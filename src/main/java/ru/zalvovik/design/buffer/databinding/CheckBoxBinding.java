/*
 * Binds the check box layout's background, check mark and frame views, which inflate places
 * directly into the given parent before bind searches that parent for them. bind fails with a
 * NullPointerException naming the first id, in background, check_mark, frame order, that is not
 * found.
 */
package ru.zalvovik.design.buffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.design.buffer.IdResources;
import ru.zalvovik.design.buffer.LayoutResources;

public final class CheckBoxBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView checkMark;

  @NonNull
  public final View frame;

  public CheckBoxBinding(@NonNull View rootView, @NonNull View background,
      @NonNull ImageView checkMark, @NonNull View frame) {
    this.rootView = rootView;
    this.background = background;
    this.checkMark = checkMark;
    this.frame = frame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out leaves id on the missing view; e.g. a
    // layout lacking only frame passes two checks and reports frame.
    missingId: {
      id = IdResources.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = IdResources.check_mark;
      ImageView checkMark = ViewBindings.findChildViewById(rootView, id);
      if (checkMark == null) {
        break missingId;
      }

      id = IdResources.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      return new CheckBoxBinding(rootView, background, checkMark, frame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the views at once; bind(parent) then treats parent as
    // rootView, so getRoot returns the caller's own ViewGroup.
    inflater.inflate(LayoutResources.gg_component_check_box, parent);
    return bind(parent);
  }
}
