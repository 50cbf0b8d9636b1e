package spay.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import spay.sdk.R;
import spay.sdk.view.CardLogoCompositeView;
import spay.sdk.view.SpayBonusCompositeView;

/**
 * Views of one card-selection row. rootView and cardView always point to the same CardView object
 * (see inflate).
 */
public final class CardSelectionItemBinding implements ViewBinding {
    public final CardView rootView;
    public final CardView cardView;
    public final SpayBonusCompositeView spayBonusCompositeView;
    public final CardLogoCompositeView spayRicsCardLogoCv;
    public final ConstraintLayout spayRicsClContentContainer;
    public final AppCompatImageView spayRicsIvStatus;
    public final AppCompatTextView spayRicsTvCardDescription;
    public final AppCompatTextView spayRicsTvCardTitle;

    public CardSelectionItemBinding(CardView cardView2, CardLogoCompositeView cardLogoCompositeView,
            ConstraintLayout constraintLayout,
            CardView cardView3, AppCompatImageView appCompatImageView,
            AppCompatTextView appCompatTextView,
            AppCompatTextView appCompatTextView2, SpayBonusCompositeView spayBonusCompositeView2) {
        rootView = cardView2;
        spayRicsCardLogoCv = cardLogoCompositeView;
        spayRicsClContentContainer = constraintLayout;
        cardView = cardView3;
        spayRicsIvStatus = appCompatImageView;
        spayRicsTvCardDescription = appCompatTextView;
        spayRicsTvCardTitle = appCompatTextView2;
        spayBonusCompositeView = spayBonusCompositeView2;
    }

    /**
     * viewGroup must be non-null when attachToParent is true, because addView is called on it.
     */
    public static CardSelectionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflated unattached; the row is added to the parent only when asked, and before any view
        // lookup.
        View view = layoutInflater.inflate(R.layout.spay_rv_item_card_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // id always holds the view being looked up, so the exception names the first view that is
        // missing.
        int id = R.id.spay_rics_card_logo_cv;
        CardLogoCompositeView cardLogoCompositeView = (CardLogoCompositeView) ViewBindings.findChildViewById(view, id);
        if (cardLogoCompositeView != null) {
            id = R.id.spay_rics_cl_content_container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (constraintLayout != null) {
                // The layout root must be a CardView, or this cast throws ClassCastException.
                CardView cardView2 = (CardView) view;
                id = R.id.spay_rics_iv_status;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView != null) {
                    id = R.id.spay_rics_tv_card_description;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView != null) {
                        id = R.id.spay_rics_tv_card_title;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (appCompatTextView2 != null) {
                            id = R.id.spay_sbcv_bonus;
                            SpayBonusCompositeView spayBonusCompositeView = (SpayBonusCompositeView) ViewBindings.findChildViewById(view, id);
                            if (spayBonusCompositeView != null) {
                                // The same root is passed twice: once as rootView and once as
                                // cardView.
                                return new CardSelectionItemBinding(cardView2, cardLogoCompositeView,
                                        constraintLayout, cardView2, appCompatImageView, appCompatTextView,
                                        appCompatTextView2, spayBonusCompositeView);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. If attachToParent was true, the row has
        // already been added to the parent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
