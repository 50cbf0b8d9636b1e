/*
 * Wraps a cashback row whose root view is itself the data-row component, so both fields point at
 * the same object. inflate builds the row, and bind only casts it without looking up any child by
 * id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.zalvovik.design.buffer.components.GgTransactionDataRowComponent;
import ru.zalvovik.newwallet.Layout2;
public final class CashbackItemBinding implements ViewBinding {

    @NonNull
    public final GgTransactionDataRowComponent rootView;

    @NonNull
    public final GgTransactionDataRowComponent dataRow;

    public CashbackItemBinding(@NonNull GgTransactionDataRowComponent rootView, @NonNull GgTransactionDataRowComponent dataRow) {
        this.rootView = rootView;
        this.dataRow = dataRow;
    }

    @Override
    @NonNull
    public GgTransactionDataRowComponent getRoot() {
        return rootView;
    }

    @NonNull
    public static CashbackItemBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be the data row. Any other view type fails here with ClassCastException.
        GgTransactionDataRowComponent dataRow = (GgTransactionDataRowComponent) rootView;

        return new CashbackItemBinding((GgTransactionDataRowComponent) rootView, dataRow);
    }

    @NonNull
    public static CashbackItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false lets parent supply the layout params without attaching the
        // row. When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(Layout2.item_new_operation_cashback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
