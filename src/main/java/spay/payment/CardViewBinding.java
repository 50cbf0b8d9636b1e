package spay.payment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardViewBinding implements ViewBinding {
    public final CardView cardView;
    public final FrameLayout rootView;

    public CardViewBinding(FrameLayout frameLayout, CardView cardView2) {
        this.rootView = frameLayout;
        this.cardView = cardView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
