/*
 * Exposes the kotlinx.serialization serializer for ViewStyle by delegating to its Kotlin companion
 * object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data;

import kotlinx.serialization.KSerializer;

public final class ViewStyleCompanion
{
    public final KSerializer serializer()
    {
        return ViewStyle.Companion.serializer();
    }
}
