/*
 * Reports the to-balance transfer flow's analytics through an AnalyticsLogger under fixed event
 * names. Some hooks build a parameter map from the passed type, error or amount, and the rest call
 * the TransferAnalytics default methods unchanged. getEventName returns the success event name set
 * in this class, and getLogger returns the injected logger.
 */
package ru.zalvovik.features.paymenttransfer.impl.domain.analytics;

import java.math.BigDecimal;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.features.paymenttransfer.api.domain.analytics.TransferAnalytics;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class ToBalanceAnalyticsImpl implements TransferAnalytics {

    public final AnalyticsLogger logger;

    /**
     * Only this field sets the success event name; TopUpAnalyticsImpl and WithdrawAnalyticsImpl
     * hold their own values.
     */
    public final String successEvent = "Success_View_ToBalance";

    public ToBalanceAnalyticsImpl(AnalyticsLogger logger) {
        this.logger = logger;
    }

    @Override
    public AnalyticsLogger getLogger() {
        return logger;
    }

    @Override
    public String getEventName() {
        return successEvent;
    }

    @Override
    public void onViewShown() {
        // The parameters map is left at its default value (mask 2).
        AnalyticsLogger.reportEvent$default(getLogger(), "TopUpWallet_View_ToBalance", null, 2, null);
    }

    @Override
    public void onCodeEntered(String merchantId) {
        // Delegates to the interface default, as every super call in this class does.
        TransferAnalytics.super.onCodeEntered(merchantId);
    }

    @Override
    public void logEvent(String type, String error) {
        // Sends a failure record directly: status is always Fail, and type and error are passed as
        // given. It uses the same Start_ToBalance name that trackSelection sends through
        // reportSuccessOrError.
        Map<String, Object> map = MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("type", type), TuplesKt.<String, Object>to("status", "Fail"), TuplesKt.<String, Object>to("error", error));
        getLogger().reportEvent("Start_ToBalance", map);
    }

    @Override
    public void trackFailure(String type) {
        // Sends only the type, under TapNext_ToBalance.
        getLogger().reportEvent("TapNext_ToBalance", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("type", type)));
    }

    @Override
    public void trackSelection(String type) {
        // The error argument is left at its default value (mask 2).
        AnalyticsLogger.reportSuccessOrError$default(getLogger(), "Start_ToBalance", null, MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("type", type)), 2, null);
    }

    @Override
    public void onAmountEntered(String error) {
        TransferAnalytics.super.onAmountEntered(error);
    }

    @Override
    public void trackTransferSuccess(String type, BigDecimal amount, String channelName, Boolean isIdentified) {
        TransferAnalytics.super.trackTransferSuccess(type, amount, channelName, isIdentified);
    }

    @Override
    public String mapIdentification(Boolean isIdentified) {
        return TransferAnalytics.super.mapIdentification(isIdentified);
    }

    @Override
    public void trackRefillPromoTap() {
        TransferAnalytics.super.trackRefillPromoTap();
    }

    @Override
    public void trackIdentification(String type, boolean isIdentified) {
        // The flag picks the event: true gives PlusAmount_TopUpWallet_View and false gives
        // SetAmount_TopUpWallet_View. The type argument is logged under the key amount, so type
        // "500" gives {amount=500}.
        getLogger().reportEvent(isIdentified ? "PlusAmount_TopUpWallet_View" : "SetAmount_TopUpWallet_View", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("amount", type)));
    }

    @Override
    public void trackIdentificationForSbp(boolean isIdentified) {
        TransferAnalytics.super.trackIdentificationForSbp(isIdentified);
    }
}
