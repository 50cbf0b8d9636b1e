/*
 * Binds one payment-history row, exposing its title, subtitle, amount, cashback chip, icons,
 * status area, group lines and divider as typed fields. inflate creates the row from its layout,
 * optionally adds it to a parent, and hands the root to bind. bind checks fifteen child ids one
 * after another, each only if the previous one was found, and builds the binding only when all of
 * them are present. Otherwise it throws with the name of the first missing id.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.feature.historypayment.common.customview.CashbackChipView;

public final class HistoryPaymentItemBinding implements ViewBinding {
    public final TextView amount;
    public final LinearLayout amountContainer;
    public final ImageView badge;
    public final CashbackChipView cashback;
    /**
     * bottomLine, topLine and divider are held as plain Views, so their lookups carry no cast and
     * cannot fail on type.
     */
    public final View bottomLine;
    public final ImageView icon;
    public final ImageView paymentStatus;
    public final ConstraintLayout rootView;
    public final ImageView statusIcon;
    public final ConstraintLayout statusContainer;
    public final TextView subtitle;
    public final FrameLayout subtitleContainer;
    public final TextView title;
    public final FrameLayout titleContainer;
    public final View topLine;
    public final View divider;

    /**
     * The parameter order differs from the field declaration order: cashback comes right after the
     * root, and divider is last. Callers outside bind must follow this signature, not the field
     * list.
     */
    public HistoryPaymentItemBinding(ConstraintLayout rootView, CashbackChipView cashback, TextView amount, LinearLayout amountContainer, ImageView icon, TextView subtitle, TextView title, ImageView badge, View bottomLine, View topLine, ImageView paymentStatus, ImageView statusIcon, ConstraintLayout statusContainer, FrameLayout subtitleContainer, FrameLayout titleContainer, View divider) {
        this.rootView = rootView;
        this.cashback = cashback;
        this.amount = amount;
        this.amountContainer = amountContainer;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.badge = badge;
        this.bottomLine = bottomLine;
        this.topLine = topLine;
        this.paymentStatus = paymentStatus;
        this.statusIcon = statusIcon;
        this.statusContainer = statusContainer;
        this.subtitleContainer = subtitleContainer;
        this.titleContainer = titleContainer;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * inflate passes attachToRoot false and then calls addView itself. This keeps parent-derived
     * layout params, and attaching stays optional; when attachToParent is true, parent must not be
     * null.
     */
    public static HistoryPaymentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layout2.item_history_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HistoryPaymentItemBinding bind(View rootView) {
        // Every lookup reassigns id first. Suppose the cashback chip, amount, amount container and
        // icon exist but historyPaymentSubtitle does not. Then id is left at
        // historyPaymentSubtitle, none of the later ids are searched, and the exception names the
        // subtitle.
        int id = ResourceIds.cashbackView;
        CashbackChipView cashbackChipView = (CashbackChipView) ViewBindings.findChildViewById(rootView, id);
        if (cashbackChipView != null) {
            id = ResourceIds.historyPaymentAmount;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = ResourceIds.historyPaymentAmountContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (linearLayout != null) {
                    id = ResourceIds.historyPaymentIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        id = ResourceIds.historyPaymentSubtitle;
                        TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleView != null) {
                            id = ResourceIds.historyPaymentTitle;
                            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (titleView != null) {
                                // The view found under imageView9 is stored as the badge field.
                                id = ResourceIds.imageView9;
                                ImageView badgeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (badgeView != null) {
                                    id = ResourceIds.paymentGroupLineBottom;
                                    View bottomLine = ViewBindings.findChildViewById(rootView, id);
                                    if (bottomLine != null) {
                                        id = ResourceIds.paymentGroupLineTop;
                                        View topLine = ViewBindings.findChildViewById(rootView, id);
                                        if (topLine != null) {
                                            id = ResourceIds.paymentStatusIcon;
                                            // paymentStatusIcon and statusIcon are separate ids
                                            // that fill separate fields, paymentStatus and
                                            // statusIcon. Both must be present.
                                            ImageView paymentStatusView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (paymentStatusView != null) {
                                                id = ResourceIds.statusIcon;
                                                ImageView statusIconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (statusIconView != null) {
                                                    id = ResourceIds.statusIconContainer;
                                                    // statusIconContainer is cast to ConstraintLayout.
                                                    // If the layout uses another ViewGroup type there,
                                                    // the cast throws ClassCastException rather than the
                                                    // missing-view error.
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (constraintLayout != null) {
                                                        id = ResourceIds.subtitleContainer;
                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (frameLayout != null) {
                                                            id = ResourceIds.titleContainer;
                                                            FrameLayout titleLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (titleLayout != null) {
                                                                id = ResourceIds.view_divider;
                                                                View divider = ViewBindings.findChildViewById(rootView, id);
                                                                if (divider != null) {
                                                                    // The arguments follow the constructor's own order.
                                                                    // For example, textView is the amount and imageView
                                                                    // is the icon, so swapping similarly typed views
                                                                    // here would compile but mis-wire the fields.
                                                                    return new HistoryPaymentItemBinding((ConstraintLayout) rootView, cashbackChipView, textView, linearLayout, imageView, subtitleView, titleView, badgeView, bottomLine, topLine, paymentStatusView, statusIconView, constraintLayout, frameLayout, titleLayout, divider);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message uses the id left by the last lookup that was attempted. That is always the
        // first id, in the order above, that had no matching child.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
