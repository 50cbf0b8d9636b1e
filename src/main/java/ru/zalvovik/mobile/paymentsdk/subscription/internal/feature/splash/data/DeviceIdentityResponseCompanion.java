/*
 * Gives access to the DeviceIdentityResponse serializer by forwarding each call to
 * DeviceIdentityResponse.Companion.serializer().
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data;

public final class DeviceIdentityResponseCompanion {
	public final kotlinx.serialization.KSerializer serializer() {
		return DeviceIdentityResponse.Companion.serializer();
	}
}
