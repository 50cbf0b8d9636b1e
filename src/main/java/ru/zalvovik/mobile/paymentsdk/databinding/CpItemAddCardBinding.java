/*
 * Binds the cp_item_add_card layout, whose root view is itself a CpDataRowComponent, so nothing is
 * looked up by id. Both inflate overloads end in bind, which checks for null and casts the root;
 * dataRow and the root returned by getRoot are the same object.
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

public final class CpItemAddCardBinding implements ViewBinding {
    public final CpDataRowComponent dataRow;
    private final CpDataRowComponent rootView;

    private CpItemAddCardBinding(CpDataRowComponent rootView, CpDataRowComponent dataRow) {
      this.rootView = rootView;
      this.dataRow = dataRow;
    }

    @Override
    @NonNull
    public CpDataRowComponent getRoot() {
      return rootView;
    }

    @NonNull
    public static CpItemAddCardBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static CpItemAddCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.cp_item_add_card, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static CpItemAddCardBinding bind(@NonNull View rootView) {
      // Explicit check so a null argument fails with the message rootView rather than at the cast.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // Throws ClassCastException if the given view is not a CpDataRowComponent; the same
      // reference is then passed twice to the constructor.
      CpDataRowComponent dataRow = (CpDataRowComponent) rootView;

      return new CpItemAddCardBinding((CpDataRowComponent) rootView, dataRow);
    }
}
