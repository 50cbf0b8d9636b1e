/*
 * Binds the loading placeholder for payment history, which consists of three icon and amount image
 * pairs, a title image, a card, a gradient title placeholder and a divider. inflate creates the
 * layout, optionally adds it to a parent and then calls bind. bind checks each id in order and
 * fails on the first one missing. The root LinearLayout is stored as both the binding root and its
 * container field.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.zalvovik.newwallet.Layout2;
import ru.zalvovik.newwallet.ResourceIds;
import ru.zalvovik.newwallet.component.HeaderGradientView;

/**
 * All the image fields are plain ImageViews. The numeric suffixes in their names only separate the
 * three rows.
 */
public final class HistoryPaymentPlaceholderBinding implements ViewBinding {
    public final ImageView amount;
    public final ImageView amount1;
    public final ImageView amount2;
    /**
     * The cardPlaceholder field is filled from the container_placeholder id. The container field,
     * by contrast, is the root itself.
     */
    public final MaterialCardView cardPlaceholder;
    public final LinearLayout container;
    public final ImageView icon;
    public final ImageView icon1;
    public final ImageView icon2;
    public final ImageView title;
    public final HeaderGradientView titlePlaceholder;
    public final LinearLayout rootView;
    public final View divider;

    public HistoryPaymentPlaceholderBinding(LinearLayout rootView, ImageView amount, ImageView amount1, ImageView amount2, MaterialCardView cardPlaceholder, ImageView icon, ImageView icon1, ImageView icon2, LinearLayout container, ImageView title, HeaderGradientView titlePlaceholder, View divider) {
        this.rootView = rootView;
        this.amount = amount;
        this.amount1 = amount1;
        this.amount2 = amount2;
        this.cardPlaceholder = cardPlaceholder;
        this.icon = icon;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.container = container;
        this.title = title;
        this.titlePlaceholder = titlePlaceholder;
        this.divider = divider;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * attachToRoot is false during inflation, and attaching happens only through addView when
     * attachToParent is true. A null parent is acceptable only when attachToParent is false.
     */
    public static HistoryPaymentPlaceholderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Layout2.layout_history_payment_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HistoryPaymentPlaceholderBinding bind(View rootView) {
        // id is reassigned before every lookup so that the final throw can name whichever one
        // failed first.
        int id = ResourceIds.amount;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = ResourceIds.amount1;
            ImageView amount1View = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (amount1View != null) {
                id = ResourceIds.amount2;
                ImageView amount2View = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (amount2View != null) {
                    id = ResourceIds.container_placeholder;
                    // The view under container_placeholder must be a MaterialCardView, or the cast
                    // throws ClassCastException.
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                    if (materialCardView != null) {
                        id = ResourceIds.icon;
                        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconView != null) {
                            id = ResourceIds.icon1;
                            ImageView icon1View = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (icon1View != null) {
                                id = ResourceIds.icon2;
                                ImageView icon2View = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (icon2View != null) {
                                    // The root layout doubles as the container field.
                                    LinearLayout linearLayout = (LinearLayout) rootView;
                                    // The root cast just above runs before this lookup. A root
                                    // that is not a LinearLayout therefore fails with
                                    // ClassCastException before title is even searched.
                                    id = ResourceIds.title;
                                    ImageView titleView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (titleView != null) {
                                        id = ResourceIds.title_placeholder;
                                        // title_placeholder must resolve to a HeaderGradientView.
                                        // It is kept in the titlePlaceholder field, separate from
                                        // the title image.
                                        HeaderGradientView headerGradientView = (HeaderGradientView) ViewBindings.findChildViewById(rootView, id);
                                        if (headerGradientView != null) {
                                            id = ResourceIds.view_divider;
                                            View divider = ViewBindings.findChildViewById(rootView, id);
                                            if (divider != null) {
                                                // The constructor takes container as its ninth
                                                // argument, after the three icons, not next to the
                                                // root. That is why linearLayout appears both first
                                                // and ninth.
                                                return new HistoryPaymentPlaceholderBinding(linearLayout, imageView, amount1View, amount2View, materialCardView, iconView, icon1View, icon2View, linearLayout, titleView, headerGradientView, divider);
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
        // Reached only when some lookup returned null. For example, if the layout lacked icon2, id
        // would still be icon2 and the message would name it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
