/*
 * Binds a payment analytics card layout. inflate creates it from its item layout and optionally
 * attaches it, and bind resolves three required children from the CardView root. The root is also
 * exposed as cardView, so root and cardView are the same object.
 */
package ru.zalvovik.newwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.zalvovik.newwallet.R;
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.view.LinearChartView;

public final class PaymentAnalyticsCardBinding implements ViewBinding {
    public final TextView aggregationsAmount;
    public final TextView aggregationsTitle;
    public final CardView cardView;
    public final LinearChartView linearChart;
    public final CardView root;

    public PaymentAnalyticsCardBinding(CardView rootView, CardView cardView2, TextView aggregationsAmount2, TextView aggregationsTitle2, LinearChartView linearChart2) {
        this.root = rootView;
        this.cardView = cardView2;
        this.aggregationsAmount = aggregationsAmount2;
        this.aggregationsTitle = aggregationsTitle2;
        this.linearChart = linearChart2;
    }

    @Override
    public CardView getRoot() {
        return this.root;
    }

    /**
     * Inflates with attachToRoot false and adds the view by hand when asked, so the binding's root
     * is the card itself rather than parent; parent must be non-null when attachToParent is true.
     */
    public static PaymentAnalyticsCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root2 = inflater.inflate(R.layout.item_payment_analytics_card, parent, false);
        if (!attachToParent) {
            return bind(root2);
        }
        parent.addView(root2);
        return bind(root2);
    }

    public static PaymentAnalyticsCardBinding bind(View rootView) {
        // Unlike most binders here, the root cast runs before any lookup, so a root that is not a
        // CardView fails with ClassCastException even when every child exists.
        CardView cardView2 = (CardView) rootView;
        int id = R.id.aggregationsAmount;
        TextView aggregationsAmount2 = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (aggregationsAmount2 != null) {
            int id2 = R.id.aggregationsTitle;
            TextView aggregationsTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id2);
            if (aggregationsTitle2 != null) {
                int id3 = R.id.linearChart;
                // LinearChartView is a project view class, so this cast fails if the id belongs to
                // another view type.
                LinearChartView linearChart2 = (LinearChartView) ViewBindings.findChildViewById(rootView, id3);
                if (linearChart2 != null) {
                    return new PaymentAnalyticsCardBinding(cardView2, cardView2, aggregationsAmount2, aggregationsTitle2, linearChart2);
                }
                id = id3;
            } else {
                id = id2;
            }
        }
        // Names the first missing child; for example, aggregationsTitle when only
        // aggregationsAmount was found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
