/*
 * Wraps a payment view whose layout root is a LinearLayout. bind casts the root and stores it
 * twice, as rootView and paymentView, with no child lookups. inflate uses Layout2.view_payment and
 * attaches to the parent only on request.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.newwallet.Layout2;

public final class PaymentViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout paymentView;

  public PaymentViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout paymentView) {
    this.rootView = rootView;
    this.paymentView = paymentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(Layout2.view_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    if (rootView == null) {
      // Casting null would succeed, so this check is what keeps a null root from being stored in
      // both fields.
      throw new NullPointerException("rootView");
    }

    LinearLayout paymentView = (LinearLayout) rootView;

    return new PaymentViewBinding((LinearLayout) rootView, paymentView);
  }
}
