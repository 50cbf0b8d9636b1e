/*
 * Two lifecycle states; a new holder starts in OPEN.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.lifecycle;

public enum LifecycleState {
    OPEN,
    CLOSED
}
