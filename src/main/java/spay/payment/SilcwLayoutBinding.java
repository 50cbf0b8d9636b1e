/*
 * View binding for a wallet layout whose root is a ConstraintLayout holding a more-cards icon, an
 * amount text, a card info text and a card logo view. bind looks the four children up by id in a
 * fixed order and builds the binding only when all four are found; getRoot returns the root view.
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

public final class SilcwLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final CardLogoCompositeView walletLogo;
    public final AppCompatTextView amountText;
    public final AppCompatTextView cardInfoText;
    public final AppCompatImageView moreCardsIcon;

    /**
     * Argument order differs from field order: the icon comes first and the root fourth, so
     * callers must follow this signature.
     */
    public SilcwLayoutBinding(AppCompatImageView moreCards, AppCompatTextView amount, AppCompatTextView cardInfo, ConstraintLayout view, CardLogoCompositeView logoView) {
        this.rootView = view;
        this.moreCardsIcon = moreCards;
        this.amountText = amount;
        this.cardInfoText = cardInfo;
        this.walletLogo = logoView;
    }

    /**
     * The view passed in must itself be the ConstraintLayout root, or the cast throws before any
     * lookup.
     */
    public static SilcwLayoutBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        // id always holds the last id tried, so when a lookup returns null the error below names
        // that exact view; if the amount text is absent, id is the amount id when the exception is
        // built.
        int id = R.id.spay_silcw_compound_wallet_iv_more_cards;
        AppCompatImageView moreCards = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (moreCards != null) {
            id = R.id.spay_silcw_tv_wallet_amount;
            AppCompatTextView amount = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (amount != null) {
                id = R.id.spay_silcw_tv_wallet_card_info;
                AppCompatTextView cardInfo = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (cardInfo != null) {
                    id = R.id.spay_silcw_wallet_logo_cv;
                    CardLogoCompositeView logoView = (CardLogoCompositeView) ViewBindings.findChildViewById(view, id);
                    if (logoView != null) {
                        return new SilcwLayoutBinding(moreCards, amount, cardInfo, root, logoView);
                    }
                }
            }
        }
        // Reached only when some child is missing; the message gives the resource name of that id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
