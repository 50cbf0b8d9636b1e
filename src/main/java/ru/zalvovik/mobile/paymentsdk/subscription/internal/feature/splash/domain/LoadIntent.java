/*
 * Stateless singleton, the only intent type SplashStore.accept takes.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain;

public final class LoadIntent {
    public static final LoadIntent INSTANCE = new LoadIntent();
}
