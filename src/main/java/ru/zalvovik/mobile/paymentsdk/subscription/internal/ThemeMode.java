/*
 * Lists the two theme choices, dark and light, that the SDK can hold.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal;

public enum ThemeMode {
    DARK,
    LIGHT
}
