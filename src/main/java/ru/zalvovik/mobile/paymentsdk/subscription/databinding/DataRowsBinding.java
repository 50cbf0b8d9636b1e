/*
 * Holds two data-row components for a layout whose root view is itself the first row, so getRoot
 * returns firstRow rather than a separate container.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import ru.zalvovik.mobile.designsystem.component.CpDataRowComponent;

public final class DataRowsBinding implements ViewBinding {
    public final CpDataRowComponent firstRow;

    public final CpDataRowComponent secondRow;

    public DataRowsBinding(CpDataRowComponent rootView, CpDataRowComponent secondRow) {
        this.firstRow = rootView;
        this.secondRow = secondRow;
    }

    @Override
    public final View getRoot() {
        return this.firstRow;
    }

}
