package spay.payment;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and two child views, all fixed at construction. getRoot() returns the
 * ConstraintLayout.
 */
public final class ItemCardBinding implements ViewBinding {
    public final CardView cardView;
    public final ConstraintLayout rootView;
    public final TextView titleView;

    public ItemCardBinding(ConstraintLayout constraintLayout, CardView cardView2, TextView textView) {
        rootView = constraintLayout;
        cardView = cardView2;
        titleView = textView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
