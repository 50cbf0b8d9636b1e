/*
 * Gets a layout inflater from the parent view's context, so views inflated with it use that
 * context's theme; the two string arguments are not read.
 */
package ru.zalvovik.mobile.paymentsdk.internal.core.ui.adapter.paymentinfo;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class PaymentInfoInflater {

    public static LayoutInflater createInflater(ViewGroup parent, String attrs, String defStyleAttr) {
        return LayoutInflater.from(parent.getContext());
    }
}
