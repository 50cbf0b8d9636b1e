/*
 * Adds a pay-tap tracking hook to TransferAnalytics.
 */
package ru.zalvovik.features.paymenttransfer.api.domain.analytics;

public interface WithdrawAnalytics extends TransferAnalytics {
    void trackTapPay();
}
