/*
 * Shared singleton instance with no fields or behaviour of its own.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain;

public final class RootStateHolder {
    public static final RootStateHolder instance = new RootStateHolder();
}
