/*
 * Binds a warning banner made of a FrameLayout root with a warning TextView plus close and
 * settings buttons. inflate builds the view_color_message_view layout and hands its root to bind.
 * bind finds three children by id and exposes the root a second time as container, so callers get
 * both views from one object.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentWarningBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button closeButton;

  /**
   * Holds the same object as rootView; bind fills it by casting the root, since a child lookup
   * cannot return the root itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final Button settingsButton;

  /**
   * closeButton and settingsButton share a type, so swapping these arguments compiles but binds
   * each field to the other button.
   */
  public PaymentWarningBinding(
      @NonNull FrameLayout rootView,
      @NonNull Button closeButton,
      @NonNull FrameLayout container,
      @NonNull TextView warningText,
      @NonNull Button settingsButton
  ) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.warningText = warningText;
    this.settingsButton = settingsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to create layout params during inflation; attaching, if requested,
    // happens afterwards through addView.
    View root = inflater.inflate(ru.zalvovik.newwallet.Layout2.view_color_message_view, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentWarningBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ru.zalvovik.newwallet.ResourceIds.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The cast happens after the close button is found. A non-FrameLayout root that lacks
      // closeButton reports the missing id rather than throwing ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      // The field is warningText, but the id is paymentWarningText.
      id = ru.zalvovik.newwallet.ResourceIds.paymentWarningText;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = ru.zalvovik.newwallet.ResourceIds.settingsButton;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      return new PaymentWarningBinding((FrameLayout) rootView, closeButton, container, warningText,
          settingsButton);
    }
    // Runs only after a break, and names closeButton, paymentWarningText or settingsButton,
    // whichever lookup failed first in that order.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
