/*
 * Gives access to the InitWidgetRequest serializer by forwarding each call to
 * InitWidgetRequest.Companion.serializer().
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.splash.data;

public final class InitWidgetRequestCompanion {
	public final kotlinx.serialization.KSerializer serializer() {
		return InitWidgetRequest.Companion.serializer();
	}
}
