/*
 * Stateless singleton intent subtype of IntentBase, shared through INSTANCE.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain;

public final class StatusDismissed extends IntentBase {

    public static final StatusDismissed INSTANCE = new StatusDismissed();
}
