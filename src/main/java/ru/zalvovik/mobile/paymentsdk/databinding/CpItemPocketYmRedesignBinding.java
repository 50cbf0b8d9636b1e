/*
 * Wraps the cp_item_pocket_ym_redesign layout, whose root is a CpDataRowComponent, in a
 * ViewBinding. The inflate overloads produce the view and call bind, while bind alone wraps a view
 * built elsewhere. The pocket field and getRoot hold the same row instance.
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

public final class CpItemPocketYmRedesignBinding implements ViewBinding {
  @NonNull
  private final CpDataRowComponent rootView;

  @NonNull
  public final CpDataRowComponent pocket;

  @NonNull
  public static CpItemPocketYmRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemPocketYmRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this point, so a non-null parent contributes layout params
    // only. The view is added afterwards, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.cp_item_pocket_ym_redesign, parent, false);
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

  private CpItemPocketYmRedesignBinding(@NonNull CpDataRowComponent rootView,
      @NonNull CpDataRowComponent pocket) {
    this.rootView = rootView;
    this.pocket = pocket;
  }

  @NonNull
  public static CpItemPocketYmRedesignBinding bind(@NonNull View rootView) {
    // Rejects a null view before the cast, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The row is the root itself, so pocket aliases rootView. A view of another class throws
    // ClassCastException.
    CpDataRowComponent pocket = (CpDataRowComponent) rootView;

    return new CpItemPocketYmRedesignBinding((CpDataRowComponent) rootView, pocket);
  }
}
