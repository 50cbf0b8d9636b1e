/*
 * List binder for card items that draws each row in the inactive text color, with the logo at 30%
 * alpha, and attaches a click handler that only plays a shake animation. Items are diffed with
 * CardItemDiff, identified by hash code, and the description is built from one of four format
 * shapes depending on quantity info and the compact flag.
 */
package spay.payment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import spay.sdk.R;
import spay.sdk.view.CardLogoCompositeView;

public final class CardItemBinder extends ItemBinder {
    /**
     * Passed with the item's bonus amount to the bonus view on every bind.
     */
    public final boolean showBonuses;

    public CardItemBinder(boolean z, ListItem listItem) {
        super(CardItemDiff.instance);
        this.showBonuses = z;
    }

    /**
     * Click handler body: restarts the shake animation on the content container; the clicked view
     * argument is ignored.
     */
    public static final void shakeOnClick(ConstraintLayout constraintLayout, Animation animation, View view) {
        constraintLayout.startAnimation(animation);
    }

    @Override
    public final Integer getItemId(Object item) {
        // Ids come from the item's hashCode, so an item keeps its id only as long as its hash
        // stays the same.
        return Integer.valueOf(((CardItem) item).hashCode());
    }

    @Override
    public final boolean isForType(Object item) {
        return item instanceof CardItem;
    }

    @Override
    public final void bindViewHolder(ViewBinding binding, Object item) {
        // The binding must be a CardSelectionItemBinding and the item a CardItem, otherwise these
        // casts throw ClassCastException.
        bindCard((CardSelectionItemBinding) binding, (CardItem) item);
    }

    public final void bindCard(CardSelectionItemBinding cardSelectionItemBinding, CardItem cardItem) {
        Context context = cardSelectionItemBinding.logoView.getContext();
        int textColor = ContextCompat.getColor(context, R.color.spay_listcards_inactive_text_color);
        // Loaded once per bind and captured by the click listener set at the end, so every click
        // on this row replays the same animation object.
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.spay_shake);
        CardView cardView = cardSelectionItemBinding.cardView;
        int i = cardItem.backgroundColorRes;
        Resources resources = cardView.getResources();
        cardView.setCardBackgroundColor(ResourcesCompat.d(resources, i, null));
        cardSelectionItemBinding.statusIcon.setImageResource(cardItem.iconRes);
        TextView textView = cardSelectionItemBinding.titleText;
        textView.setText(TextResolver.resolveText(cardItem.title, context));
        textView.setTextColor(textColor);
        TextView textView2 = cardSelectionItemBinding.descriptionText;
        String str = null;
        // With quantity info, a plural string is formatted first and passed as the last format
        // argument; a null quantity counts as 0, so quantity 3 gives getQuantityString(res, 3, 3).
        if (cardItem.getQuantityInfo() != null) {
            Number number = cardItem.quantityRes;
            if (number != null) {
                int intValue = number.intValue();
                str = context.getResources().getQuantityString(intValue, MoneyFormatter.unboxOrZero(cardItem.quantity), Integer.valueOf(MoneyFormatter.unboxOrZero(cardItem.quantity)));
            }
            // Compact rows format descriptionRes with (descriptionArg, plural); non-compact rows
            // put prefixArg in front, so the string resource must take the matching number of
            // arguments.
            if (cardItem.compact) {
                str = context.getString(cardItem.descriptionRes, cardItem.descriptionArg, str);
            } else {
                str = context.getString(cardItem.descriptionRes, cardItem.prefixArg, cardItem.descriptionArg, str);
            }
        } else if (cardItem.compact) {
            str = context.getString(cardItem.descriptionRes, cardItem.descriptionArg);
        } else {
            str = context.getString(cardItem.descriptionRes, cardItem.prefixArg, cardItem.descriptionArg);
        }
        textView2.setText(str);
        textView2.setTextColor(textColor);
        CardLogoCompositeView cardLogoCompositeView = cardSelectionItemBinding.logoView;
        cardLogoCompositeView.bind(cardItem.logo);
        cardLogoCompositeView.setAlpha(0.3f);
        // A null bonus amount is passed as 0 via unboxOrZero.
        cardSelectionItemBinding.bonusView.bind(MoneyFormatter.unboxOrZero(cardItem.bonusAmount), this.showBonuses);
        ConstraintLayout constraintLayout = cardSelectionItemBinding.contentContainer;
        // setOnClickListener replaces any earlier listener, so a recycled row holds only this
        // bind's container and animation.
        constraintLayout.setOnClickListener(view -> shakeOnClick(constraintLayout, loadAnimation, view));
    }
}
