/*
 * View binding that holds a ConstraintLayout root containing a CardView and a title TextView, and
 * returns the root from getRoot. It stores only the references handed to its constructor and does
 * no view lookup of its own, so callers must pass views from the same inflated layout.
 */
package spay.payment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCardBinding implements ViewBinding {
    public final CardView cardView;
    public final ConstraintLayout rootView;
    public final TextView titleView;

    public ItemCardBinding(ConstraintLayout rootView, CardView cardView, TextView titleView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
