/*
 * Wraps a layout whose root is itself the only TextView, so root and textView refer to the same
 * view object. inflate builds it from the item layout and optionally adds it to parent, while bind
 * only checks for null and casts.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import ru.zalvovik.newwallet.R;

public final class PaidNotificationBlockTextBinding implements ViewBinding {
    public final TextView root;
    public final TextView textView;

    public PaidNotificationBlockTextBinding(TextView rootView, TextView textView2) {
        this.root = rootView;
        this.textView = textView2;
    }

    @Override
    public TextView getRoot() {
        return this.root;
    }

    public static PaidNotificationBlockTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the view layout params generated from
        // parent without attaching it; when attachToParent is true, parent must be non-null for
        // the addView below.
        View root2 = inflater.inflate(R.layout.item_paid_notification_block_text, parent, false);
        if (!attachToParent) {
            return bind(root2);
        }
        parent.addView(root2);
        return bind(root2);
    }

    public static PaidNotificationBlockTextBinding bind(View rootView) {
        if (rootView != null) {
            TextView textView2 = (TextView) rootView;
            return new PaidNotificationBlockTextBinding(textView2, textView2);
        }
        throw new NullPointerException("rootView");
    }
}
