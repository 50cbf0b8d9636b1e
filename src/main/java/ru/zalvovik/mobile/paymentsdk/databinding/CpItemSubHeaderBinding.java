/*
 * Binds the cp_item_sub_header layout, whose root view is a CpSubHeaderComponent. inflate builds
 * the view and calls bind, and bind also works on an existing view. The subHeader field and
 * getRoot return the same object.
 */
package ru.zalvovik.mobile.paymentsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.designsystem.component.CpSubHeaderComponent;
import ru.zalvovik.mobile.paymentsdk.R;

public final class CpItemSubHeaderBinding implements ViewBinding {
  @NonNull
  private final CpSubHeaderComponent rootView;

  @NonNull
  public final CpSubHeaderComponent subHeader;

  @NonNull
  public static CpItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpItemSubHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached, with parent used only for layout params. The conditional
    // addView below attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.cp_item_sub_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CpSubHeaderComponent getRoot() {
    return rootView;
  }

  private CpItemSubHeaderBinding(@NonNull CpSubHeaderComponent rootView,
      @NonNull CpSubHeaderComponent subHeader) {
    this.rootView = rootView;
    this.subHeader = subHeader;
  }

  @NonNull
  public static CpItemSubHeaderBinding bind(@NonNull View rootView) {
    // Fails fast on a null view, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // subHeader is the root itself. Passing a view that is not a CpSubHeaderComponent throws
    // ClassCastException.
    CpSubHeaderComponent subHeader = (CpSubHeaderComponent) rootView;

    return new CpItemSubHeaderBinding((CpSubHeaderComponent) rootView, subHeader);
  }
}
