/*
 * Hand-written kotlinx.serialization serializer for PaymentAction.Success, laid out like plugin
 * output. Its companion pairs one shared instance with a four-element descriptor tagged with the
 * actionType discriminator. Decoding collects actionType, title, message and url along with a
 * bitmask of which ones arrived and passes both to the Success constructor. Encoding writes the
 * type and then only the fields that differ from their defaults.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.json.JsonClassDiscriminator

internal class SuccessSerializer: GeneratedSerializer<PaymentAction.Success> {
    companion object {
        /**
         * Must precede descriptor, which is built with this instance while the companion
         * initialises top to bottom.
         */
        val instance = SuccessSerializer()
        /**
         * All four elements are marked optional, so any of them may be missing from the input.
         */
        val descriptor = PluginGeneratedSerialDescriptor("success", instance, 4).apply {
            addElement("actionType", true)
            addElement("title", true)
            addElement("message", true)
            addElement("url", true)
            // this is actionType discriminator
            pushClassAnnotation(JsonClassDiscriminator("actionType"))
        }
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            PaymentAction.Success.childSerializers[0],
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): PaymentAction.Success {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = PaymentAction.Success.childSerializers
        var actionType: PaymentActionType? = null
        var title : String? = null
        var message : String? = null
        var url : String? = null
        // bit i is set when element i has been read
        var bitMask: Int
        // In sequential mode every element is read in index order, so the mask is set to 0xf, all
        // four bits.
        if (composite.decodeSequentially()) {
            bitMask = 0xf
            actionType = composite.decodeSerializableElement(descriptor, 0, childSerializers[0], null) as PaymentActionType?
            title = composite.decodeStringElement(descriptor, 1)
            message = composite.decodeStringElement(descriptor, 2)
            // The nullable wrapper lets an explicit null url be read.
            url = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, url) as String?
        } else {
            var stillReading = true
            bitMask = 0
            // Otherwise keys arrive in any order. Input with only title and url gives a mask of
            // 0x2 or 0x8 = 0xA, and an index beyond 3 throws UnknownFieldException.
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
                    3 -> {
                        url = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, url) as String?
                        bitMask = bitMask or 0x8
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // The mask travels with the values; elements that never arrived are still null here.
        return PaymentAction.Success(
            bitMask,
            actionType,
            title,
            message,
            url
        )
    }

    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    override fun serialize(encoder: Encoder, value: PaymentAction.Success) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        with(PaymentAction.Success) {
            // The type is always written, using PaymentAction's companion serializer.
            composite.encodeSerializableElement(descriptor, 0, PaymentAction.childSerializers[0], value.type)
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
                composite.encodeStringElement(descriptor, 1, value.title)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.message != "") {
                composite.encodeStringElement(descriptor, 2, value.message)
            }
            // Unlike title and message, url is compared with null. A null url is left out unless
            // defaults are requested, while any non-null url, even an empty one, is written.
            if (composite.shouldEncodeElementDefault(descriptor, 3) || value.url != null) {
                composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.url)
            }
        }
        composite.endStructure(descriptor)
    }

    /**
     * Delegates to the interface default, since Success takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers();
    }

}
