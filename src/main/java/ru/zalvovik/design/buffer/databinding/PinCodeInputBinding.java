/*
 * Binds the pin code layout, whose root must be a LinearLayout holding five ImageViews code1 to
 * code5 and a GgSpinnerComponent. Unlike the other inflate methods here, this one inflates a new
 * root without attaching it, adds it to parent only when attachToParent is true, and then binds
 * that new root. bind finds the five code views and the spinner in order and throws with the first
 * missing id's name; the layout field is the root itself.
 */
package ru.zalvovik.design.buffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.design.buffer.IdResources;
import ru.zalvovik.design.buffer.LayoutResources;
import ru.zalvovik.design.buffer.components.GgSpinnerComponent;

public final class PinCodeInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView code1;

  @NonNull
  public final ImageView code2;

  @NonNull
  public final ImageView code3;

  @NonNull
  public final ImageView code4;

  @NonNull
  public final ImageView code5;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final GgSpinnerComponent progressBar;

  public PinCodeInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView code1,
      @NonNull ImageView code2, @NonNull ImageView code3, @NonNull ImageView code4,
      @NonNull ImageView code5, @NonNull LinearLayout layout,
      @NonNull GgSpinnerComponent progressBar) {
    this.rootView = rootView;
    this.code1 = code1;
    this.code2 = code2;
    this.code3 = code3;
    this.code4 = code4;
    this.code5 = code5;
    this.layout = layout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use parent to build the root's
    // layout params without adding it; parent may be null at this point.
    View root = inflater.inflate(LayoutResources.gg_component_pin_code_input, parent, false);
    // When attachToParent is true parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCodeInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.code1;
      ImageView code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = IdResources.code2;
      ImageView code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = IdResources.code3;
      ImageView code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = IdResources.code4;
      ImageView code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = IdResources.code5;
      ImageView code5 = ViewBindings.findChildViewById(rootView, id);
      if (code5 == null) {
        break missingId;
      }

      // No lookup here: the root is cast to LinearLayout, so a root of another class throws
      // ClassCastException rather than the missing-view error.
      LinearLayout layout = (LinearLayout) rootView;

      // The id is IdResources.passCodeProgressBar though the field is progressBar, so a missing
      // spinner is reported under passCodeProgressBar's resource name.
      id = IdResources.passCodeProgressBar;
      GgSpinnerComponent progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same LinearLayout already held in layout.
      return new PinCodeInputBinding((LinearLayout) rootView, code1, code2, code3, code4, code5,
          layout, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
