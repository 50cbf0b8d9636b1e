/*
 * Declares an empty final class that has no members of its own.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.viewstylehandler;

public final class ViewStyleHolder {
}
