/*
 * Turns Aggregation models into two view-ready lists: AggregationItem rows with a title, color,
 * formatted amount and selection metadata, and ChartItem slices with a ratio and color. Each to
 * method delegates to its build counterpart. The build methods keep input order and return one
 * item per input element. A color string that Color.parseColor rejects stays -1, which is the
 * Android int for opaque white.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.presentation;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.newwallet.feature.paymentanalitycs.model.Aggregation;
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.view.ChartItem;
import ru.zalvovik.newwallet.utils.extensions.AmountFormat;

public abstract class AggregationMapper {
    public static final List<AggregationItem> toAggregationItems(List<Aggregation> list) {
        return buildAggregationItems(list);
    }

    public static final List<ChartItem> toChartItems(List<Aggregation> list) {
        return buildChartItems(list);
    }

    public static final List<AggregationItem> buildAggregationItems(List<Aggregation> list) {
        // collectionSizeOrDefault uses the list size as the initial capacity; the 10 applies only
        // to inputs that are not collections.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Aggregation aggregation : list) {
            String amount = aggregation.getSum().getAmount();
            // Example: "1250.5" parses to 1250.5 and is then formatted. A null amount, or a null
            // returned by formatAmount, ends up as "". A non-numeric string throws
            // NumberFormatException from parseDouble, and that call is outside the try.
            String formattedAmount = amount != null ? AmountFormat.formatAmount(Double.parseDouble(amount)) : null;
            if (formattedAmount == null) {
                formattedAmount = "";
            }
            String title = aggregation.getTitle();
            int color = -1;
            try {
                color = Color.parseColor(aggregation.getColor());
            } catch (IllegalArgumentException unused) {
                // an unparsable color keeps -1
            }
            result.add(new AggregationItem(title, color, formattedAmount, aggregation.getSelectionMetadata()));
        }
        return result;
    }

    public static final List<ChartItem> buildChartItems(List<Aggregation> list) {
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Aggregation aggregation : list) {
            double ratio = aggregation.getRatio();
            int color = -1;
            try {
                // Catches any Exception here, while buildAggregationItems catches only
                // IllegalArgumentException.
                color = Color.parseColor(aggregation.getColor());
            } catch (Exception unused) {
                // an unparsable color keeps -1
            }
            result.add(new ChartItem(ratio, color));
        }
        return result;
    }
}
