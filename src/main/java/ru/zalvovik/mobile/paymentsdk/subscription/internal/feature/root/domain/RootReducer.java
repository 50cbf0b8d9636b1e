/*
 * Field-less singleton that RootStore uses as its initial and only state.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.domain;

public final class RootReducer {
    public static final RootReducer instance = new RootReducer();
}
