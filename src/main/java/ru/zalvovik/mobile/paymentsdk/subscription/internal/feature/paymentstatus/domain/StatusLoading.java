/*
 * Stateless singleton status subtype of StatusBase, shared through INSTANCE.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain;

public final class StatusLoading extends StatusBase {

    public static final StatusLoading INSTANCE = new StatusLoading();
}
