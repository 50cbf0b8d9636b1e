/*
 * Declares an empty final class that has no members of its own.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.webfallback.presentation;

public final class WebFallbackHolder {
}
