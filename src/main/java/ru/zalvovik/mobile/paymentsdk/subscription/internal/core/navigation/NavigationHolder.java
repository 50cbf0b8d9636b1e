package ru.zalvovik.mobile.paymentsdk.subscription.internal.core.navigation;

public abstract class NavigationHolder
{
    /**
     * Each holder owns one Router2, created with it and never replaced.
     */
    public final Router2 router = new Router2();
}
