/*
 * Wraps the cp_item_payment_purpose_redesign layout, a single CpDataRowComponent, in a
 * ViewBinding. Views from either inflate overload flow into bind, which can also wrap a view the
 * caller already holds. The paymentPurpose field and getRoot expose the same row.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.designsystem.component.CpDataRowComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpItemPaymentPurposeRedesignBinding implements ViewBinding {
  @NonNull
  private final CpDataRowComponent rootView;

  @NonNull
  public final CpDataRowComponent paymentPurpose;

  @NonNull
  public static CpItemPaymentPurposeRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemPaymentPurposeRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent only supplies layout params,
    // and attaching is left to the conditional addView below.
    View root = inflater.inflate(R.layout.cp_item_payment_purpose_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CpDataRowComponent getRoot() {
    return rootView;
  }

  private CpItemPaymentPurposeRedesignBinding(@NonNull CpDataRowComponent rootView,
      @NonNull CpDataRowComponent paymentPurpose) {
    this.rootView = rootView;
    this.paymentPurpose = paymentPurpose;
  }

  @NonNull
  public static CpItemPaymentPurposeRedesignBinding bind(@NonNull View rootView) {
    // A null view fails here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The row is the layout root, so it is cast directly instead of searched for. A different view
    // type throws ClassCastException.
    CpDataRowComponent paymentPurpose = (CpDataRowComponent) rootView;

    return new CpItemPaymentPurposeRedesignBinding((CpDataRowComponent) rootView, paymentPurpose);
  }
}
