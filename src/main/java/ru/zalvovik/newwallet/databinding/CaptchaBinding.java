/*
 * Holds typed references to the views of a captcha screen whose root is a ConstraintLayout, so
 * callers reach each child through a final field instead of looking it up by id. The static bind
 * is the path from a view tree to an instance: it takes an already-inflated tree, resolves all
 * twelve children, and only then calls the constructor. The fields never change after that, so the
 * binding stays tied to the view instances found at bind time. getRoot hands back the same
 * ConstraintLayout that bind received.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.ZalvovikToolbar;
import ru.zalvovik.newwallet.component.PaymentView;
import ru.zalvovik.newwallet.component.ProgressButton;

public final class CaptchaBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  public final ConstraintLayout rootView;

  public final ProgressButton buttonApplyCaptcha;

  public final PaymentView captchaAnswerValue;

  public final MaterialCardView captchaContainer;

  public final ZalvovikToolbar captchaToolbar;

  public final ImageView captchaView;

  public final ConstraintLayout captchaViewContainer;

  public final ProgressBar captchaViewProgressBar;

  public final TextView identificationStateTitle;

  public final ImageView imageView4;

  public final ImageView refreshCaptcha;

  public final NestedScrollView removeScrollContainer;

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies bind.
   */
  public final View view_divider;

  /**
   * Stores the arguments without null or type checks; nulls stay out only because bind calls this
   * after every lookup has returned a view.
   */
  public CaptchaBinding(ConstraintLayout rootView, ProgressButton buttonApplyCaptcha,
      PaymentView captchaAnswerValue, MaterialCardView captchaContainer,
      ZalvovikToolbar captchaToolbar, ImageView captchaView, ConstraintLayout captchaViewContainer,
      ProgressBar captchaViewProgressBar, TextView identificationStateTitle, ImageView imageView4,
      ImageView refreshCaptcha, NestedScrollView removeScrollContainer, View view_divider) {
    this.rootView = rootView;
    this.buttonApplyCaptcha = buttonApplyCaptcha;
    this.captchaAnswerValue = captchaAnswerValue;
    this.captchaContainer = captchaContainer;
    this.captchaToolbar = captchaToolbar;
    this.captchaView = captchaView;
    this.captchaViewContainer = captchaViewContainer;
    this.captchaViewProgressBar = captchaViewProgressBar;
    this.identificationStateTitle = identificationStateTitle;
    this.imageView4 = imageView4;
    this.refreshCaptcha = refreshCaptcha;
    this.removeScrollContainer = removeScrollContainer;
    this.view_divider = view_divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CaptchaBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names that view
    // for the exception below the block.
    int id;
    // Lookups run in this fixed order and the first null leaves the block through break; if
    // captchaView is absent, four earlier views are found, id stays at ResourceIds.captchaView,
    // and the seven later lookups never run.
    missingId: {
      // buttonApplyCaptcha
      id = ResourceIds.buttonApplyCaptcha;
      // findChildViewById searches the views under rootView and returns null when nothing has the
      // id; the generic result is cast to the declared type, so a view with this id but another
      // class throws ClassCastException instead of returning null.
      ProgressButton buttonApplyCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyCaptcha == null) {
        break missingId;
      }

      // captchaAnswerValue
      id = ResourceIds.captchaAnswerValue;
      PaymentView captchaAnswerValue = ViewBindings.findChildViewById(rootView, id);
      if (captchaAnswerValue == null) {
        break missingId;
      }

      // captchaContainer
      id = ResourceIds.captchaContainer;
      MaterialCardView captchaContainer = ViewBindings.findChildViewById(rootView, id);
      if (captchaContainer == null) {
        break missingId;
      }

      // captchaToolbar
      id = ResourceIds.captchaToolbar;
      ZalvovikToolbar captchaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (captchaToolbar == null) {
        break missingId;
      }

      // captchaView
      id = ResourceIds.captchaView;
      ImageView captchaView = ViewBindings.findChildViewById(rootView, id);
      if (captchaView == null) {
        break missingId;
      }

      // captchaViewContainer
      id = ResourceIds.captchaViewContainer;
      ConstraintLayout captchaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (captchaViewContainer == null) {
        break missingId;
      }

      // captchaViewProgressBar
      id = ResourceIds.captchaViewProgressBar;
      ProgressBar captchaViewProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (captchaViewProgressBar == null) {
        break missingId;
      }

      // identificationStateTitle
      id = ResourceIds.identificationStateTitle;
      TextView identificationStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (identificationStateTitle == null) {
        break missingId;
      }

      // imageView4
      id = ResourceIds.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      // refreshCaptcha
      id = ResourceIds.refreshCaptcha;
      ImageView refreshCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (refreshCaptcha == null) {
        break missingId;
      }

      // removeScrollContainer
      id = ResourceIds.removeScrollContainer;
      NestedScrollView removeScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (removeScrollContainer == null) {
        break missingId;
      }

      // view_divider
      id = ResourceIds.view_divider;
      View view_divider = ViewBindings.findChildViewById(rootView, id);
      if (view_divider == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root of another type passes
      // every lookup and then throws ClassCastException here.
      return new CaptchaBinding((ConstraintLayout) rootView, buttonApplyCaptcha, captchaAnswerValue,
          captchaContainer, captchaToolbar, captchaView, captchaViewContainer, captchaViewProgressBar,
          identificationStateTitle, imageView4, refreshCaptcha, removeScrollContainer, view_divider);
    }
    // Reached only through a break; getResourceName turns id into its full resource name, so the
    // message names the first view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
