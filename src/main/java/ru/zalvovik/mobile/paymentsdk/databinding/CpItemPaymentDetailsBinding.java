/*
 * Gives typed access to the cp_item_payment_details layout, whose root view is a
 * CpPaymentDetailsComponent. The inflate overloads create the view and hand it to bind. bind also
 * accepts an existing view and casts it directly, since the layout has no children to look up.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.designsystem.component.CpPaymentDetailsComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpItemPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final CpPaymentDetailsComponent rootView;

  @NonNull
  public final CpPaymentDetailsComponent paymentDetails;

  @NonNull
  public static CpItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is passed as false here, a non-null parent only contributes layout
    // params. The explicit addView below attaches the view when requested, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cp_item_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CpPaymentDetailsComponent getRoot() {
    return rootView;
  }

  private CpItemPaymentDetailsBinding(@NonNull CpPaymentDetailsComponent rootView,
      @NonNull CpPaymentDetailsComponent paymentDetails) {
    this.rootView = rootView;
    this.paymentDetails = paymentDetails;
  }

  @NonNull
  public static CpItemPaymentDetailsBinding bind(@NonNull View rootView) {
    // A null argument stops here, before the cast, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // paymentDetails is the same object as rootView. A view of any other class throws
    // ClassCastException.
    CpPaymentDetailsComponent paymentDetails = (CpPaymentDetailsComponent) rootView;

    return new CpItemPaymentDetailsBinding((CpPaymentDetailsComponent) rootView, paymentDetails);
  }
}
