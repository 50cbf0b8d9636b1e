/*
 * View binding for a card summary row: a card logo composite view, a more-cards icon, a title and
 * a description inside a ConstraintLayout root. bind looks up each child by resource id in a fixed
 * order and fails on the first one that is missing. getRoot hands back the root for the caller to
 * attach.
 */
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
     * The parameters come in the order icon, description, title, root, logo, which differs from
     * the field order, so callers must keep to this order.
     */
    public CardLogoBinding(AppCompatImageView moreCardsIcon, AppCompatTextView descriptionView, AppCompatTextView titleView, ConstraintLayout rootView, CardLogoCompositeView cardLogoView) {
        this.rootView = rootView;
        this.cardLogoView = cardLogoView;
        this.moreCardsIcon = moreCardsIcon;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
    }

    /**
     * Looks up the logo, then the more-cards icon, the description and the title. id always holds
     * the last id tried, so the exception names exactly the first child not found.
     */
    public static CardLogoBinding bind(View view) {
        int id = R.id.spay_silsc_card_logo_cv;
        CardLogoCompositeView cardLogoView = (CardLogoCompositeView) ViewBindings.findChildViewById(view, id);
        if (cardLogoView != null) {
            // The passed view must itself be the ConstraintLayout root; any other view type throws
            // ClassCastException here.
            ConstraintLayout rootView = (ConstraintLayout) view;
            id = R.id.spay_silsc_iv_more_cards;
            AppCompatImageView moreCardsIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (moreCardsIcon != null) {
                id = R.id.spay_silsc_tv_card_description;
                AppCompatTextView descriptionView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (descriptionView != null) {
                    id = R.id.spay_silsc_tv_card_title;
                    AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        return new CardLogoBinding(moreCardsIcon, descriptionView, titleView, rootView, cardLogoView);
                    }
                }
            }
        }
        // Reached only when a lookup returns null. getResourceName turns the numeric id into its
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
