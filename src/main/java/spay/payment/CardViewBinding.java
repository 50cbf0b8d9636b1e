/*
 * View binding that holds a frame layout root and the card view inside it; getRoot returns the
 * frame layout, so callers attach the whole layout.
 */
package spay.payment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardViewBinding implements ViewBinding {
    public final CardView cardView;
    public final FrameLayout rootView;

    public CardViewBinding(FrameLayout frameLayout, CardView cardView) {
        this.rootView = frameLayout;
        this.cardView = cardView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
