/*
 * Keeps one shared SubscriptionComponents in a plain static field, which stays null until some
 * caller assigns it.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal;

public abstract class ComponentHolder {
    public static SubscriptionComponents components;
}
