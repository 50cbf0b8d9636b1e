/*
 * Singleton splash intent, a subtype of SplashIntent carrying no data.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain;

public final class ContinueIntent extends SplashIntent {
    public static final ContinueIntent INSTANCE = new ContinueIntent();
}
