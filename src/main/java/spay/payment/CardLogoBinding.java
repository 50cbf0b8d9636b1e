package spay.payment;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import spay.sdk.R;
import spay.sdk.view.CardLogoCompositeView;

public final class CardLogoBinding implements ViewBinding {
    public final CardLogoCompositeView cardLogoView;
    public final AppCompatTextView descriptionView;
    public final AppCompatImageView moreCardsIcon;
    public final ConstraintLayout rootView;
    public final AppCompatTextView titleView;

    /**
     * The parameter order differs from the field order: icon, description, title, root, logo.
     * Callers must follow it.
     */
    public CardLogoBinding(AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, ConstraintLayout constraintLayout, CardLogoCompositeView cardLogoCompositeView) {
        rootView = constraintLayout;
        cardLogoView = cardLogoCompositeView;
        moreCardsIcon = appCompatImageView;
        descriptionView = appCompatTextView;
        titleView = appCompatTextView2;
    }

    /**
     * The root must itself be a ConstraintLayout, or the cast throws ClassCastException. The first
     * missing child throws NullPointerException naming its resource, because id always holds the
     * last ID looked up.
     */
    public static CardLogoBinding bind(View view) {
        int id = R.id.spay_silsc_card_logo_cv;
        CardLogoCompositeView cardLogoCompositeView = (CardLogoCompositeView) ViewBindings.findChildViewById(view, id);
        if (cardLogoCompositeView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.spay_silsc_iv_more_cards;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                id = R.id.spay_silsc_tv_card_description;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    id = R.id.spay_silsc_tv_card_title;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView2 != null) {
                        return new CardLogoBinding(appCompatImageView, appCompatTextView, appCompatTextView2, constraintLayout, cardLogoCompositeView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
