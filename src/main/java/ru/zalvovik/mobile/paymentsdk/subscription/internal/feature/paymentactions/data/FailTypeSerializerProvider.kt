/*
 * Builds FailType's serializer through kotlinx.serialization's internal enum-serializer factory,
 * which the suppression makes callable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

internal object FailTypeSerializerProvider : () -> KSerializer<FailType> {

    override fun invoke(): KSerializer<FailType> = createAnnotatedEnumSerializer(
        serialName = "ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data.FailType",
        values = FailType.values(),
        names = arrayOf("internalError", "unknown"),
        entryAnnotations = arrayOfNulls(2),
        classAnnotations = null
    )
}
