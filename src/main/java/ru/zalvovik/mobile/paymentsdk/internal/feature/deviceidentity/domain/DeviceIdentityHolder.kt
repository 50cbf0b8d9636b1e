/*
 * Holds a mutable, nullable device identity string that implementers store and expose.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.deviceidentity.domain

internal interface DeviceIdentityHolder {

    var deviceIdentity: String?
}
