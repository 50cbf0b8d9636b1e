/*
 * Gives access to the InitRequest serializer by forwarding each call to
 * InitRequest.Companion.serializer().
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data;

public final class InitRequestCompanion {
	public final kotlinx.serialization.KSerializer serializer() {
		return InitRequest.Companion.serializer();
	}
}
