/*
 * Three error actions. Parcels restore them by constant name, so renaming a constant breaks
 * reading saved values.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.errorhandler;

public enum ErrorAction {
    EXIT_FROM_SDK,
    DISMISS_DIALOG,
    SEND_REQUEST
}
