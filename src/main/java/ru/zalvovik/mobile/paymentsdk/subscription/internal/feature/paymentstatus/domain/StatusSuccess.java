/*
 * Stateless singleton status subtype of StatusBase, shared through INSTANCE.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain;

public final class StatusSuccess extends StatusBase {

    public static final StatusSuccess INSTANCE = new StatusSuccess();
}
