/*
 * Holds an item layout's views for ViewBinding: a ConstraintLayout root, an icon image view and a
 * label text view. getRoot returns the root, and all three fields are fixed at construction.
 */
package spay.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatImageView icon;

    public final ConstraintLayout root;

    public final AppCompatTextView label;
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }

    /**
     * Arguments come in the order root, icon, label.
     */
    public ItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.icon = appCompatImageView;
        this.label = appCompatTextView;
    }
}
