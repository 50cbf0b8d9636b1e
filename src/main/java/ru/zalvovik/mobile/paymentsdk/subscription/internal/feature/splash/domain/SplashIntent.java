/*
 * Abstract base type for splash intents; ContinueIntent extends it.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.domain;

public abstract class SplashIntent {
}
