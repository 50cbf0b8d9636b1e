/*
 * View binding that holds a constraint layout root and the two text views inside it.
 */
package spay.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TwoTextViewBinding implements ViewBinding {
    public final AppCompatTextView firstText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView secondText;

    /**
     * Arguments come as root, first text, second text and land in the matching fields.
     */
    public TwoTextViewBinding(ConstraintLayout rootLayout, AppCompatTextView firstText, AppCompatTextView secondText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * getRoot returns the constraint layout, the view that callers attach to a parent.
     */
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
