/*
 * Binds the cp_item_pocket_redesign layout, whose root is a CpDataRowComponent, in a ViewBinding.
 * inflate creates the view and forwards it to bind, and bind can also be called on an existing
 * view. Both pocket and getRoot return that root.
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

public final class CpItemPocketRedesignBinding implements ViewBinding {
  @NonNull
  private final CpDataRowComponent rootView;

  @NonNull
  public final CpDataRowComponent pocket;

  @NonNull
  public static CpItemPocketRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemPocketRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; the conditional addView below does so only when asked.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.cp_item_pocket_redesign, parent, false);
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

  private CpItemPocketRedesignBinding(@NonNull CpDataRowComponent rootView,
      @NonNull CpDataRowComponent pocket) {
    this.rootView = rootView;
    this.pocket = pocket;
  }

  @NonNull
  public static CpItemPocketRedesignBinding bind(@NonNull View rootView) {
    // A null argument fails fast here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the layout has a single view, pocket is the root cast to its type. Any other view
    // type throws ClassCastException.
    CpDataRowComponent pocket = (CpDataRowComponent) rootView;

    return new CpItemPocketRedesignBinding((CpDataRowComponent) rootView, pocket);
  }
}
