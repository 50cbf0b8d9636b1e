package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation;

public abstract class NavigationHolder
{
    /**
     * Each holder owns one Router, created with it and never replaced.
     */
    public final Router router = new Router();
}
