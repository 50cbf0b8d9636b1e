/*
 * Stateless singleton status subtype of StatusBase, shared through INSTANCE.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain;

public final class StatusFailed extends StatusBase {

    public static final StatusFailed INSTANCE = new StatusFailed();
}
