/*
 * Binds a small identification payment info item: a ConstraintLayout root with a title and a text
 * view. inflate builds the layout from Layout2.item_identification_payment_info and hands the
 * result to bind, which looks up both text views and throws if either is missing.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class IdentificationPaymentInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView identificationPaymentInfoText;

  @NonNull
  public final TextView identificationPaymentInfoTitle;

  public IdentificationPaymentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView identificationPaymentInfoText,
      @NonNull TextView identificationPaymentInfoTitle) {
    this.rootView = rootView;
    this.identificationPaymentInfoText = identificationPaymentInfoText;
    this.identificationPaymentInfoTitle = identificationPaymentInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentificationPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent to create layout
    // parameters for the root without adding it yet; the root is attached afterwards through
    // addView, and only when requested.
    View root = inflater.inflate(Layout2.item_identification_payment_info, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentificationPaymentInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a missing view, id keeps the id of the lookup that failed. For example, if the text view
    // exists but the title does not, the message names identificationPaymentInfoTitle; if both are
    // absent, only the text view is reported.
    missingId: {
      id = ResourceIds.identificationPaymentInfoText;
      TextView identificationPaymentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (identificationPaymentInfoText == null) {
        break missingId;
      }

      id = ResourceIds.identificationPaymentInfoTitle;
      TextView identificationPaymentInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (identificationPaymentInfoTitle == null) {
        break missingId;
      }

      return new IdentificationPaymentInfoBinding((ConstraintLayout) rootView,
          identificationPaymentInfoText, identificationPaymentInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
