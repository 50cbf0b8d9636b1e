/*
 * Stateless singleton status subtype of StatusBase, shared through INSTANCE.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain;

public final class StatusClosed extends StatusBase {

    public static final StatusClosed INSTANCE = new StatusClosed();
}
