/*
 * Holds the current device identity, or null when none is set. The field is volatile, so a value
 * written on one thread is seen by interceptor calls on other threads.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.deviceidentity.data;

public final class DeviceIdentityStorage {
    public volatile String deviceIdentity;
}
