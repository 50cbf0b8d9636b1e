/*
 * Turns steps of the other-payments flow into named events sent through an AnalyticsLogger. Before
 * an amount is logged, it is reduced to one of four range labels using the AmountBounds
 * thresholds. Vendor ids, good ids and the start source go out as plain string attributes. Events
 * that carry no attributes go through the logger's Kotlin default-argument helper.
 */
package ru.zalvovik.features.goods.purchase.impl.analytics;

import java.math.BigDecimal;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class OtherPaymentsAnalytics {

    private static final String ANALYTICS_PAY_VIEW_OTHER_PAYMENTS = "Pay_View_OtherPayments";
    private static final String ANALYTICS_START_OTHER_PAYMENTS = "Start_OtherPayments";
    private static final String ANALYTICS_SUCCESS_VIEW_OTHER_PAYMENTS = "Success_View_OtherPayments";
    public static final String ANALYTICS_TAP_PAY = "TapPay_OtherPayments";

    public static final String AMOUNT_LESS_THAN_300 = "Less300";
    public static final String AMOUNT_MORE_THAN_300_LESS_THAN_500 = "300-500";
    public static final String AMOUNT_MORE_THAN_500_LESS_THAN_1000 = "500-1000";
    public static final String AMOUNT_MORE_THAN_1000 = "More1000";

    private static final String EVENT_AMOUNT = "amount";
    private static final String EVENT_VENDOR_ID = "vendorId";
    private static final String EVENT_GOOD_ID = "goodId";

    public final AnalyticsLogger logger;

    public OtherPaymentsAnalytics(AnalyticsLogger logger) {
        this.logger = logger;
    }

    // Bit 0 of defaultsMask replaces the source with an empty string.
    public static void reportStartWithDefaults(OtherPaymentsAnalytics analytics, String source, int defaultsMask, Object marker) {
        // Only bit 0 matters, and the marker is ignored. For example, a mask of 3 sends "" and a
        // mask of 2 still sends the source.
        analytics.reportStart((defaultsMask & 1) != 0 ? "" : source);
    }

    /**
     * Each bound is inclusive because the tests use compareTo <= 0: 300 gives "Less300", 300.01
     * gives "300-500", 1000 gives "500-1000", and only values above 1000 give "More1000".
     * compareTo ignores scale, so 500.00 matches 500, and a null amount throws
     * NullPointerException.
     */
    public final String amountRange(BigDecimal amount) {
        if (amount.compareTo(AmountBounds.getLowerBound()) <= 0) {
            return AMOUNT_LESS_THAN_300;
        } else if (amount.compareTo(AmountBounds.getMiddleBound()) <= 0) {
            return AMOUNT_MORE_THAN_300_LESS_THAN_500;
        } else if (amount.compareTo(AmountBounds.getUpperBound()) <= 0) {
            return AMOUNT_MORE_THAN_500_LESS_THAN_1000;
        }
        return AMOUNT_MORE_THAN_1000;
    }

    /**
     * Always logs the range label. For amounts strictly above 1000 it also logs a second event,
     * and that check uses its own literal 1000 rather than AmountBounds, so changing the upper
     * bound does not move it.
     */
    public final void reportSuccessView(BigDecimal amount) {
        String amountRange = amountRange(amount);
        this.logger.reportEvent(ANALYTICS_SUCCESS_VIEW_OTHER_PAYMENTS, MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to(EVENT_AMOUNT, amountRange)));
        if (amount.compareTo(BigDecimal.valueOf(1000L)) > 0) {
            // Mask value 2 tells the Kotlin default-argument helper to use the declared default
            // for the second parameter, the attribute map.
            AnalyticsLogger.reportEvent$default(this.logger, "PaymentMore1000", null, 2, null);
        }
    }

    public final void reportPayView(String vendorId) {
        this.logger.reportEvent(ANALYTICS_PAY_VIEW_OTHER_PAYMENTS, MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to(EVENT_VENDOR_ID, vendorId)));
    }

    /**
     * Sends the source under the key "value". reportStartWithDefaults routes here with "" when bit
     * 0 of its mask is set.
     */
    public final void reportStart(String source) {
        this.logger.reportEvent(ANALYTICS_START_OTHER_PAYMENTS, kotlin.collections.MapsKt.<String, Object>mapOf(kotlin.TuplesKt.<String, Object>to("value", source)));
    }

    /**
     * isPlusAmount chooses the event name, so true logs "PlusAmount_OtherPayment_View". The amount
     * arrives already as a string and is not bucketed into a range here, unlike in
     * reportSuccessView.
     */
    public final void reportAmountSet(String goodId, String amount, boolean isPlusAmount) {
        Pair[] pairs = new Pair[2];
        pairs[0] = TuplesKt.<String, Object>to("amount", amount);
        pairs[1] = TuplesKt.<String, Object>to("goodId", goodId);
        this.logger.reportEvent(isPlusAmount ? "PlusAmount_OtherPayment_View" : "SetAmount_OtherPayment_View", MapsKt.<String, Object>mapOf(pairs));
    }

    public final void reportTapPay() {
        AnalyticsLogger.reportEvent$default(this.logger, ANALYTICS_TAP_PAY, null, 2, null);
    }
}
