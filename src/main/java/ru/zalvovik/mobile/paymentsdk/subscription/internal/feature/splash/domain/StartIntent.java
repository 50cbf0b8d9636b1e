/*
 * Singleton action that SplashStore's bootstrapper dispatches when the store starts.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain;

public final class StartIntent {
    public static final StartIntent INSTANCE = new StartIntent();
}
