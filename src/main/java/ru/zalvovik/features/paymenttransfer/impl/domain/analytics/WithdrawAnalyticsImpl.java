/*
 * Reports the withdraw flow's analytics through an AnalyticsLogger under Withdraw event names,
 * including the extra pay-tap event that WithdrawAnalytics adds. onViewShown, logEvent,
 * onAmountEntered, trackFailure, trackSelection, trackTapPay and trackIdentification report their
 * own events. onCodeEntered, trackRefillPromoTap, trackTransferSuccess, mapIdentification and
 * trackIdentificationForSbp call the interface defaults.
 */
package ru.zalvovik.features.paymenttransfer.impl.domain.analytics;

import java.math.BigDecimal;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import ru.zalvovik.features.paymenttransfer.api.domain.analytics.WithdrawAnalytics;
import ru.zalvovik.log.api.AnalyticsLogger;

public final class WithdrawAnalyticsImpl
    implements WithdrawAnalytics {

    public final AnalyticsLogger logger;

    /**
     * Success event name returned by getEventName.
     */
    public final String successEvent = "Success_View_Withdraw";

    public WithdrawAnalyticsImpl(AnalyticsLogger logger) {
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
        AnalyticsLogger.reportEvent$default(getLogger(), "Withdraw_View_FromBalance", null, 2, null);
    }

    @Override
    public void logEvent(String type, String error) {
        // The error goes to reportSuccessOrError with the type map, while trackSelection sends
        // Start_Withdraw with the error left at its default.
        getLogger().reportSuccessOrError("Start_Withdraw", error, MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("type", type)));
    }

    @Override
    public void onAmountEntered(String error) {
        // Logs Error_Withdraw with the passed error as its only parameter; the other two analytics
        // classes use the interface default for this hook.
        getLogger().reportEvent("Error_Withdraw", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("error", error)));
    }

    @Override
    public void onCodeEntered(String merchantId) {
        WithdrawAnalytics.super.onCodeEntered(merchantId);
    }

    @Override
    public void trackFailure(String type) {
        // Sends only the type, under TapNext_Withdraw.
        getLogger().reportEvent("TapNext_Withdraw", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("type", type)));
    }

    @Override
    public void trackSelection(String type) {
        // The error argument is left at its default value (mask 2).
        AnalyticsLogger.reportSuccessOrError$default(getLogger(), "Start_Withdraw", null, MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("type", type)), 2, null);
    }

    @Override
    public void trackRefillPromoTap() {
        WithdrawAnalytics.super.trackRefillPromoTap();
    }

    @Override
    public void trackTransferSuccess(String type, BigDecimal amount, String channelName, Boolean isIdentified) {
        WithdrawAnalytics.super.trackTransferSuccess(type, amount, channelName, isIdentified);
    }

    @Override
    public String mapIdentification(Boolean isIdentified) {
        return WithdrawAnalytics.super.mapIdentification(isIdentified);
    }

    /**
     * This is the only member here that comes from WithdrawAnalytics rather than
     * TransferAnalytics.
     */
    @Override
    public void trackTapPay() {
        // The parameters map is left at its default value (mask 2).
        AnalyticsLogger.reportEvent$default(getLogger(), "TapPay_Withdraw", null, 2, null);
    }

    @Override
    public void trackIdentification(String type, boolean isIdentified) {
        // The flag picks PlusAmount_Withdraw_View when true and SetAmount_Withdraw_View when
        // false. The type argument goes under the key amount, so type "1000" yields {amount=1000}.
        getLogger().reportEvent(isIdentified ? "PlusAmount_Withdraw_View" : "SetAmount_Withdraw_View", MapsKt.<String, Object>mapOf(TuplesKt.<String, Object>to("amount", type)));
    }

    @Override
    public void trackIdentificationForSbp(boolean isIdentified) {
        WithdrawAnalytics.super.trackIdentificationForSbp(isIdentified);
    }
}
