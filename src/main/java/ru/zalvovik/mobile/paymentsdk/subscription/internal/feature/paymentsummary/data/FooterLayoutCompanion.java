/*
 * Exposes the kotlinx.serialization serializer for FooterLayout by delegating to its Kotlin
 * companion object.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentsummary.data;

import kotlinx.serialization.KSerializer;

public final class FooterLayoutCompanion
{
    public final KSerializer serializer()
    {
        return FooterLayout.Companion.serializer();
    }
}
