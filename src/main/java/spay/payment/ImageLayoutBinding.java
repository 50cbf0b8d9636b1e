/*
 * Holds one layout's views for ViewBinding: a ConstraintLayout root and a single
 * AppCompatImageView. getRoot returns the root, and both fields are fixed when the object is
 * constructed.
 */
package spay.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageLayoutBinding implements androidx.viewbinding.ViewBinding {
    public final AppCompatImageView imageView;
    public final ConstraintLayout root;

    public ImageLayoutBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView) {
        this.root = constraintLayout;
        this.imageView = appCompatImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}
