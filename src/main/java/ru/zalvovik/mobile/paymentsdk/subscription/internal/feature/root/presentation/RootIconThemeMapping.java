/*
 * Maps each IconTheme constant's ordinal to a fixed case number (LIGHT 1, DARK 2, AUTO 3) so that
 * switch statements over IconTheme can branch on it. The array is sized to the enum's length at
 * run time, so any constant not listed keeps 0.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.root.presentation;

import ru.zalvovik.mobile.paymentsdk.subscription.internal.SubscriptionZalvovikPaymentSdkContract;

public abstract class RootIconThemeMapping {
    public static final int[] $SwitchMap$ru$zalvovik$mobile$paymentsdk$subscription$internal$SubscriptionZalvovikPaymentSdkContract$Payment$Config$IconTheme;

    static {
        int[] mapping = new int[SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme.values().length];
        // Each entry has its own try. If a constant is missing at run time, its NoSuchFieldError
        // is swallowed and only that slot stays 0; for example, without DARK, LIGHT and AUTO still
        // map to 1 and 3.
        try {
            mapping[SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme.DARK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SubscriptionZalvovikPaymentSdkContract.Payment.Config.IconTheme.AUTO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$zalvovik$mobile$paymentsdk$subscription$internal$SubscriptionZalvovikPaymentSdkContract$Payment$Config$IconTheme = mapping;
    }
}
