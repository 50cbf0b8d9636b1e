/*
 * Declares an empty interface with no methods to implement.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.devicedata.domain;

public interface DeviceDataSource {
}
