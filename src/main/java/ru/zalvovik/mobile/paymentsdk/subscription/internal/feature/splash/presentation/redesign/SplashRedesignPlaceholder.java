/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.presentation.redesign;

public final class SplashRedesignPlaceholder {
}
