/*
 * Gives typed access to the cp_item_info_redesign layout, whose root view is a CpDataRowComponent.
 * The inflate overloads build the view and then call bind, and bind can also wrap an existing
 * view. The single public field dataRow and getRoot return the same instance.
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

public final class CpItemInfoRedesignBinding implements ViewBinding {
  @NonNull
  private final CpDataRowComponent rootView;

  @NonNull
  public final CpDataRowComponent dataRow;

  @NonNull
  public static CpItemInfoRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemInfoRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params without
    // adding the view. Passing true with a null parent makes the addView call below throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.cp_item_info_redesign, parent, false);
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

  private CpItemInfoRedesignBinding(@NonNull CpDataRowComponent rootView,
      @NonNull CpDataRowComponent dataRow) {
    this.rootView = rootView;
    this.dataRow = dataRow;
  }

  @NonNull
  public static CpItemInfoRedesignBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the data row is the root. A root of any other type fails
    // here with ClassCastException.
    CpDataRowComponent dataRow = (CpDataRowComponent) rootView;

    return new CpItemInfoRedesignBinding((CpDataRowComponent) rootView, dataRow);
  }
}
