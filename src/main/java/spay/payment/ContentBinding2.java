/*
 * View binding for a constraint layout that holds a text view, an image view and an inner content
 * layout; getRoot returns the outer layout.
 */
package spay.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentBinding2 implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textView;
    public final ConstraintLayout contentLayout;

    public ContentBinding2(ConstraintLayout rootLayout, AppCompatTextView textView, AppCompatImageView imageView,
            ConstraintLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.textView = textView;
        this.contentLayout = contentLayout;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
