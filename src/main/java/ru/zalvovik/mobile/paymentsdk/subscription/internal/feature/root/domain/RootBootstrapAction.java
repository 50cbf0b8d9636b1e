/*
 * Shared bootstrap action that RootStore passes to its bootstrapper.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain;

public final class RootBootstrapAction {
    public static final RootBootstrapAction instance = new RootBootstrapAction();
}
