/*
 * Gives typed access to the eight required child views of the input layout, including the
 * GgFixedEndSelectionEditText text field and both horizontal and vertical separators. inflate adds
 * the layout into a non-null parent and hands that parent to bind, so getRoot returns the parent
 * itself. bind searches for the children from chevron through verticalSeparator and either returns
 * a complete binding or throws a NullPointerException naming the first absent id.
 */
package ru.zalvovik.design.buffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.design.buffer.IdResources;
import ru.zalvovik.design.buffer.LayoutResources;
import ru.zalvovik.design.buffer.components.GgFixedEndSelectionEditText;
import ru.zalvovik.mobile.designsystem.component.CpSeparatorHComponent;
import ru.zalvovik.mobile.designsystem.component.CpSeparatorVComponent;

public final class InputBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final GgFixedEndSelectionEditText editText;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final ImageView endIconPlate;

  @NonNull
  public final CpSeparatorHComponent horizontalSeparator;

  @NonNull
  public final TextView label;

  /**
   * onFocus is typed as plain View, so any view class under IdResources.onFocus satisfies the
   * lookup.
   */
  @NonNull
  public final View onFocus;

  @NonNull
  public final CpSeparatorVComponent verticalSeparator;

  public InputBinding(@NonNull View rootView, @NonNull ImageView chevron,
      @NonNull GgFixedEndSelectionEditText editText, @NonNull ImageView endIcon,
      @NonNull ImageView endIconPlate, @NonNull CpSeparatorHComponent horizontalSeparator,
      @NonNull TextView label, @NonNull View onFocus,
      @NonNull CpSeparatorVComponent verticalSeparator) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.editText = editText;
    this.endIcon = endIcon;
    this.endIconPlate = endIconPlate;
    this.horizontalSeparator = horizontalSeparator;
    this.label = label;
    this.onFocus = onFocus;
    this.verticalSeparator = verticalSeparator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each search and left unchanged on break, which is how the code after
    // the block knows which view was missing; e.g. with editText absent, id equals
    // IdResources.editText and the endIcon to verticalSeparator searches never run.
    missingId: {
      id = IdResources.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = IdResources.editText;
      // The result is cast to GgFixedEndSelectionEditText on assignment; a view of another class
      // with this id throws ClassCastException rather than the missing-view error.
      GgFixedEndSelectionEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = IdResources.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = IdResources.endIconPlate;
      ImageView endIconPlate = ViewBindings.findChildViewById(rootView, id);
      if (endIconPlate == null) {
        break missingId;
      }

      id = IdResources.horizontalSeparator;
      CpSeparatorHComponent horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = IdResources.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = IdResources.onFocus;
      View onFocus = ViewBindings.findChildViewById(rootView, id);
      if (onFocus == null) {
        break missingId;
      }

      id = IdResources.verticalSeparator;
      CpSeparatorVComponent verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      return new InputBinding(rootView, chevron, editText, endIcon, endIconPlate,
          horizontalSeparator, label, onFocus, verticalSeparator);
    }
    // Only reachable through break missingId; a successful bind has already returned from inside
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static InputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent both receives the inflated views and becomes the rootView of the returned binding.
    inflater.inflate(LayoutResources.gg_component_input, parent);
    return bind(parent);
  }
}
