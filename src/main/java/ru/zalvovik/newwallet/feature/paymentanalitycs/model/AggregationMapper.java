/*
 * Maps aggregation responses into presentation models: rows with formatted sums and parsed colors,
 * chart slices with ratios, and secondary-level params combining both with the response total.
 * Amounts arrive as strings, are parsed to double and formatted; colors fall back to -1 when
 * parsing fails.
 */
package ru.zalvovik.newwallet.feature.paymentanalitycs.model;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import ru.zalvovik.newwallet.feature.paymentanalitycs.period.PeriodInfo;
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.AggregationData;
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.AggregationItem;
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.PaymentAnalyticsParams;
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.NavigationIconType;
import ru.zalvovik.newwallet.feature.paymentanalitycs.presentation.view.ChartItem;
import ru.zalvovik.newwallet.utils.extensions.AmountFormat;

public abstract class AggregationMapper {
    public static final List toAggregationItems(List list) {
        List<Aggregation> aggregations = list;
        // Presized to the input list size.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(aggregations, 10));
        for (Aggregation aggregation : aggregations) {
            String amount = aggregation.getSum().getAmount();
            // A null amount becomes an empty string; a non-numeric amount makes Double.parseDouble
            // throw NumberFormatException, which is not caught here.
            String format = amount != null ? AmountFormat.formatAmount(Double.parseDouble(amount)) : null;
            if (format == null) {
                format = "";
            }
            String title = aggregation.getTitle();
            // Falls back to -1 when the color string cannot be parsed.
            int color = -1;
            try {
                // Color.parseColor accepts forms such as #RRGGBB; the fallback -1 is the packed
                // int for opaque white.
                color = Color.parseColor(aggregation.getColor());
            } catch (Exception unused) {
            }
            items.add(new AggregationItem(title, color, format, aggregation.getSelectionMetadata()));
        }
        return items;
    }

    public static final List toChartItems(List list) {
        List<Aggregation> aggregations = list;
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(aggregations, 10));
        for (Aggregation aggregation : aggregations) {
            double ratio = aggregation.getRatio();
            // Same fallback as the rows, so a bad color string leaves the slice at -1.
            int color = -1;
            try {
                color = Color.parseColor(aggregation.getColor());
            } catch (Exception unused) {
            }
            items.add(new ChartItem(ratio, color));
        }
        return items;
    }

    public static final PaymentAnalyticsParams.Content.SecondaryAggregationLevelParams toSecondaryAggregationLevelParams(AggregationResponse aggregationResponse, String parentAggregationTitle, PeriodInfo periodInfo, String namedFilter) {
        String amount;
        String formattedSum;
        // Secondary levels always show the arrow indicator.
        NavigationIconType selectorIndicator = NavigationIconType.ARROW;
        // Both mapper calls read the same aggregations list in order, so slices and rows line up
        // by index; the total follows the same null-to-empty rule as row amounts.
        AggregationData aggregationData = new AggregationData(parentAggregationTitle, toChartItems(aggregationResponse.getAggregations()), toAggregationItems(aggregationResponse.getAggregations()), ((amount = aggregationResponse.getSum().getAmount()) == null || (formattedSum = AmountFormat.formatAmount(Double.parseDouble(amount))) == null) ? "" : formattedSum);
        return new PaymentAnalyticsParams.Content.SecondaryAggregationLevelParams(selectorIndicator, periodInfo, aggregationResponse.getAggregationLevel(), aggregationData, namedFilter);
    }
}
