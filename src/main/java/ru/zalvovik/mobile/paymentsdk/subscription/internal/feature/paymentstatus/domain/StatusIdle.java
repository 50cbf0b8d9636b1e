/*
 * Stateless singleton that StatusBootstrapper dispatches; it has no superclass besides Object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentstatus.domain;

public final class StatusIdle {

    public static final StatusIdle INSTANCE = new StatusIdle();
}
