/*
 * Reports the top-up flow's analytics through an AnalyticsLogger under TopUpBM event names.
 * onCodeEntered, logEvent, trackSelection, trackFailure and trackIdentification build their own
 * maps from the passed values, and the remaining hooks call the TransferAnalytics defaults.
 * getEventName exposes the success event name held here.
 */
package ru.zalvovik.features.paymenttransfer.impl.domain.analytics;

import java.math.BigDecimal;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.features.paymenttransfer.api.domain.analytics.TransferAnalytics;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class TopUpAnalyticsImpl
    implements TransferAnalytics {

    public final AnalyticsLogger logger;

    /**
     * Success event name returned by getEventName.
     */
    public final String successEvent = "Success_View_BM";

    public TopUpAnalyticsImpl(AnalyticsLogger logger) {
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
        // Keeps the interface's default here, whereas ToBalanceAnalyticsImpl and
        // WithdrawAnalyticsImpl log their own view event.
        TransferAnalytics.super.onViewShown();
    }

    @Override
    public void onCodeEntered(String merchantId) {
        // Logs the view event with the merchant id as its only parameter.
        getLogger().reportEvent("TopUpBM_View", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("merchantId", merchantId)));
    }

    @Override
    public void logEvent(String type, String error) {
        // Passes the error to reportSuccessOrError along with the type map; trackSelection sends
        // the same event name with the error left at its default.
        getLogger().reportSuccessOrError("Start_TopUpBM", error, MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("type", type)));
    }

    @Override
    public void onAmountEntered(String error) {
        TransferAnalytics.super.onAmountEntered(error);
    }

    @Override
    public void trackSelection(String type) {
        // The error argument is left at its default value (mask 2).
        AnalyticsLogger.reportSuccessOrError$default(getLogger(), "Start_TopUpBM", null, MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("type", type)), 2, null);
    }

    @Override
    public void trackFailure(String type) {
        // Sends only the type, under TapNext_TopUpBM.
        getLogger().reportEvent("TapNext_TopUpBM", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("type", type)));
    }

    @Override
    public void trackRefillPromoTap() {
        TransferAnalytics.super.trackRefillPromoTap();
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
    public void trackIdentification(String type, boolean isIdentified) {
        // The flag picks PlusAmount_TopUpBM_View when true and SetAmount_TopUpBM_View when false;
        // the type argument goes under the key amount.
        getLogger().reportEvent(isIdentified ? "PlusAmount_TopUpBM_View" : "SetAmount_TopUpBM_View", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("amount", type)));
    }

    @Override
    public void trackIdentificationForSbp(boolean isIdentified) {
        TransferAnalytics.super.trackIdentificationForSbp(isIdentified);
    }
}
