/*
 * Holds typed references to the four required child views of the captcha layout and builds them
 * from a view tree. inflate adds the layout's views straight into a caller-supplied parent and
 * then calls bind on that parent, so the parent itself becomes rootView. bind looks up each child
 * in a fixed order and either returns a fully populated binding or throws, so no field is null
 * after construction.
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
import ru.zalvovik.design.buffer.components.GgInputComponent;
import ru.zalvovik.mobile.designsystem.component.CpSeparatorHComponent;

public final class CaptchaBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView captchaImage;

  @NonNull
  public final GgInputComponent captchaInput;

  @NonNull
  public final ImageView refreshCaptcha;

  @NonNull
  public final CpSeparatorHComponent separator;

  public CaptchaBinding(@NonNull View rootView, @NonNull ImageView captchaImage,
      @NonNull GgInputComponent captchaInput, @NonNull ImageView refreshCaptcha,
      @NonNull CpSeparatorHComponent separator) {
    this.rootView = rootView;
    this.captchaImage = captchaImage;
    this.captchaInput = captchaInput;
    this.refreshCaptcha = refreshCaptcha;
    this.separator = separator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CaptchaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call while id still
    // holds the failing value; e.g. if captchaInput is absent, id is IdResources.captchaInput and
    // refreshCaptcha and separator are never searched.
    missingId: {
      id = IdResources.captchaImage;
      ImageView captchaImage = ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      id = IdResources.captchaInput;
      GgInputComponent captchaInput = ViewBindings.findChildViewById(rootView, id);
      if (captchaInput == null) {
        break missingId;
      }

      id = IdResources.refreshCaptcha;
      ImageView refreshCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (refreshCaptcha == null) {
        break missingId;
      }

      id = IdResources.separator;
      CpSeparatorHComponent separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new CaptchaBinding(rootView, captchaImage, captchaInput, refreshCaptcha, separator);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // The views are inflated into parent rather than under a new root, so a null parent fails here
    // before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(LayoutResources.gg_component_captcha, parent);
    return bind(parent);
  }
}
