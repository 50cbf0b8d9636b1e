package ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/*
 * The serialization pieces the hand-written Google Pay request serializers call by these names.
 */

internal object StringModelSerializer {
    val instance: KSerializer<String> = String.serializer()
}

internal object BooleanModelSerializer {
    val instance: KSerializer<Boolean> = Boolean.serializer()
}

internal object MissingFieldCheck {
    /**
     * Throws MissingFieldException naming the required fields whose bits are missing from seen.
     */
    @OptIn(InternalSerializationApi::class)
    fun throwMissingFields(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Nothing {
        throwMissingFieldException(seen, goldenMask, descriptor)
        throw IllegalStateException("unreachable")
    }
}
