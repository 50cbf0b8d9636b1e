/*
 * Holds the three fixed amount thresholds, 300, 500 and 1000, that OtherPaymentsAnalytics compares
 * against to bucket an amount into a range label. Each getter returns the shared constant.
 */
package ru.zalvovik.features.goods.purchase.impl.analytics;

import java.math.BigDecimal;

public abstract class AmountBounds {
    public static final BigDecimal lowerBound = new BigDecimal(300);
    public static final BigDecimal middleBound = new BigDecimal(500);
    public static final BigDecimal upperBound = new BigDecimal(1000);

    public static final BigDecimal getLowerBound() {
        return lowerBound;
    }

    public static final BigDecimal getMiddleBound() {
        return middleBound;
    }

    public static final BigDecimal getUpperBound() {
        return upperBound;
    }

}
