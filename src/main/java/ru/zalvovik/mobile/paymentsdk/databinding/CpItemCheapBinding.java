/*
 * Wraps the cp_item_cheap layout, whose root view is itself a CpChipComponent, in a ViewBinding.
 * Both inflate overloads create the view and pass it to bind, and bind also accepts a view the
 * caller already has; every route ends in the private constructor.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.designsystem.component.CpChipComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpItemCheapBinding implements ViewBinding {
  @NonNull
  private final CpChipComponent rootView;

  @NonNull
  public final CpChipComponent cheap;

  @NonNull
  public static CpItemCheapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemCheapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params here. The view is
    // added to parent by hand below, and only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cp_item_cheap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CpChipComponent getRoot() {
    return rootView;
  }

  private CpItemCheapBinding(@NonNull CpChipComponent rootView, @NonNull CpChipComponent cheap) {
    this.rootView = rootView;
    this.cheap = cheap;
  }

  @NonNull
  public static CpItemCheapBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root is the chip itself, so cheap and rootView hold the same object. A view of
    // any other type makes this cast throw ClassCastException.
    CpChipComponent cheap = (CpChipComponent) rootView;

    return new CpItemCheapBinding((CpChipComponent) rootView, cheap);
  }
}
