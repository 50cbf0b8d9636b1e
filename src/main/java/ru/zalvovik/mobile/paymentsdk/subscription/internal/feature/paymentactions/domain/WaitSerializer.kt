/*
 * Serializes PaymentAction.Wait by hand with kotlinx.serialization, covering actionType plus title
 * and message. The companion's descriptor lists three optional elements, carries the actionType
 * class discriminator, and is shared by every use of the single instance. deserialize gathers the
 * fields and a presence bitmask for the Wait constructor; serialize omits empty strings unless the
 * encoder wants defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

internal class WaitSerializer: GeneratedSerializer<PaymentAction.Wait> {
    companion object {
        /**
         * Declared first so that the descriptor below receives an initialised serializer instance.
         */
        val instance = WaitSerializer()
        val descriptor = PluginGeneratedSerialDescriptor("wait", instance, 3).apply {
            addElement("actionType", true)
            addElement("title", true)
            addElement("message", true)
            // this is actionType discriminator
            pushClassAnnotation(JsonClassDiscriminator("actionType"))
        }
    }

    /**
     * Index 0 reuses the actionType serializer from Wait's companion; title and message use the
     * non-nullable string serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            PaymentAction.Wait.childSerializers[0],
            StringSerializer,
            StringSerializer,
        )
    }

    override fun deserialize(decoder: Decoder): PaymentAction.Wait {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = PaymentAction.Wait.childSerializers
        var actionType: PaymentActionType? = null
        var title : String? = null
        var message : String? = null
        // bit i is set when element i has been read
        var bitMask: Int
        // Sequential decoding guarantees all three elements in order, so the mask is fixed at 0x7.
        if (composite.decodeSequentially()) {
            bitMask = 0x7
            actionType = composite.decodeSerializableElement(descriptor, 0, childSerializers[0], null) as PaymentActionType?
            title = composite.decodeStringElement(descriptor, 1)
            message = composite.decodeStringElement(descriptor, 2)
        } else {
            var stillReading = true
            bitMask = 0
            // Keyed decoding in any order. If only message is present the mask is 0x4, and an
            // index above 2 throws UnknownFieldException.
            while (stillReading) {
                when (val index = composite.decodeElementIndex(descriptor)) {
                    -1 -> stillReading = false
                    0 -> {
                        actionType = composite.decodeSerializableElement(descriptor, 0, childSerializers[0], actionType) as PaymentActionType
                        bitMask = bitMask or 0x1
                    }
                    1 -> {
                        title = composite.decodeStringElement(descriptor, 1)
                        bitMask = bitMask or 0x2
                    }
                    2 -> {
                        message = composite.decodeStringElement(descriptor, 2)
                        bitMask = bitMask or 0x4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // Passes the presence mask first, followed by the values in element order.
        return PaymentAction.Wait(
            bitMask,
            actionType,
            title,
            message,
        )
    }

    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    override fun serialize(encoder: Encoder, value: PaymentAction.Wait) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        with(PaymentAction.Wait) {
            // The discriminator value is written every time, before either string.
            composite.encodeSerializableElement(descriptor, 0, PaymentAction.childSerializers[0], value.type)
            // With defaults off, a title of "" is omitted and a title of "Hi" is written; message
            // follows the same rule.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
                composite.encodeStringElement(descriptor, 1, value.title)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.message != "") {
                composite.encodeStringElement(descriptor, 2, value.message)
            }
        }
        composite.endStructure(descriptor)
    }

    /**
     * Delegates to the interface default, since Wait has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers();
    }

}
