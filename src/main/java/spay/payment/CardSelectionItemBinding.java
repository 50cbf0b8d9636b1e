/*
 * A view binding for the card selection list row. inflate inflates
 * R.layout.spay_rv_item_card_selection and optionally adds it to the parent. It then looks up six
 * required children by ID in a fixed order and hands them to the constructor. The first missing
 * child stops the search and throws NullPointerException naming that ID's resource, and getRoot
 * returns the inflated CardView.
 */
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

public final class CardSelectionItemBinding implements ViewBinding {
    public final CardView rootView;
    /**
     * This is the same CardView instance as rootView, because inflate passes the root view for
     * both parameters.
     */
    public final CardView cardView;
    public final SpayBonusCompositeView spayBonusCompositeView;
    public final CardLogoCompositeView spayRicsCardLogoCv;
    public final ConstraintLayout spayRicsClContentContainer;
    public final AppCompatImageView spayRicsIvStatus;
    public final AppCompatTextView spayRicsTvCardDescription;
    public final AppCompatTextView spayRicsTvCardTitle;

    /**
     * Parameter order differs from field order: logo, container, card view, status, description,
     * title, bonus. Callers must follow this signature, not the field list.
     */
    public CardSelectionItemBinding(CardView rootView, CardLogoCompositeView spayRicsCardLogoCv,
            ConstraintLayout spayRicsClContentContainer,
            CardView cardView, AppCompatImageView spayRicsIvStatus,
            AppCompatTextView spayRicsTvCardDescription,
            AppCompatTextView spayRicsTvCardTitle, SpayBonusCompositeView spayBonusCompositeView) {
        this.rootView = rootView;
        this.spayRicsCardLogoCv = spayRicsCardLogoCv;
        this.spayRicsClContentContainer = spayRicsClContentContainer;
        this.cardView = cardView;
        this.spayRicsIvStatus = spayRicsIvStatus;
        this.spayRicsTvCardDescription = spayRicsTvCardDescription;
        this.spayRicsTvCardTitle = spayRicsTvCardTitle;
        this.spayBonusCompositeView = spayBonusCompositeView;
    }

    public static CardSelectionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        // Inflating against viewGroup with attachToRoot false lets the parent supply layout params
        // without attaching. When attachToParent is true, the view is added by hand, which needs a
        // non-null viewGroup, and this happens before any child lookup.
        View view = layoutInflater.inflate(R.layout.spay_rv_item_card_selection, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // id always holds the ID currently being looked up. If, for example, the status image is
        // missing, the exception message names spay_rics_iv_status rather than an earlier ID.
        int id = R.id.spay_rics_card_logo_cv;
        CardLogoCompositeView spayRicsCardLogoCv = (CardLogoCompositeView) ViewBindings.findChildViewById(view, id);
        if (spayRicsCardLogoCv != null) {
            id = R.id.spay_rics_cl_content_container;
            ConstraintLayout spayRicsClContentContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (spayRicsClContentContainer != null) {
                // The layout's root must itself be a CardView; any other root type fails here with
                // ClassCastException.
                CardView rootView = (CardView) view;
                id = R.id.spay_rics_iv_status;
                AppCompatImageView spayRicsIvStatus = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (spayRicsIvStatus != null) {
                    id = R.id.spay_rics_tv_card_description;
                    AppCompatTextView spayRicsTvCardDescription = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (spayRicsTvCardDescription != null) {
                        id = R.id.spay_rics_tv_card_title;
                        AppCompatTextView spayRicsTvCardTitle = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (spayRicsTvCardTitle != null) {
                            id = R.id.spay_sbcv_bonus;
                            SpayBonusCompositeView spayBonusCompositeView = (SpayBonusCompositeView) ViewBindings.findChildViewById(view, id);
                            if (spayBonusCompositeView != null) {
                                return new CardSelectionItemBinding(rootView, spayRicsCardLogoCv,
                                        spayRicsClContentContainer, rootView, spayRicsIvStatus, spayRicsTvCardDescription,
                                        spayRicsTvCardTitle, spayBonusCompositeView);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. getResourceName turns the ID left in id into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
