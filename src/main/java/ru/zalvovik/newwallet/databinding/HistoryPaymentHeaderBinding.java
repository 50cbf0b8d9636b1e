/*
 * Creates or attaches a payment-history list header whose only required child is a text view.
 * inflate builds the view from its layout and optionally adds it to the parent, then delegates to
 * bind for the lookup.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;

public final class HistoryPaymentHeaderBinding implements ViewBinding {
    public final TextView header;
    public final FrameLayout rootView;

    public HistoryPaymentHeaderBinding(FrameLayout rootView, TextView header) {
        this.rootView = rootView;
        this.header = header;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static HistoryPaymentHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the parent shape the layout
        // params, while attaching is left to the explicit addView below. With attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(Layout2.item_history_payment_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The view is bound after it is added, so a missing header throws even though the root is
        // already in the parent.
        return bind(root);
    }

    public static HistoryPaymentHeaderBinding bind(View rootView) {
        int id = ResourceIds.historyPaymentHeader;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            // The root must be a FrameLayout, or the cast fails here after the header lookup has
            // succeeded.
            return new HistoryPaymentHeaderBinding((FrameLayout) rootView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
