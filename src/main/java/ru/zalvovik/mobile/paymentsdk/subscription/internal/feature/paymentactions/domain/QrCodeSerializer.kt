/*
 * Reads and writes PaymentAction.QrCode field by field through kotlinx.serialization, in the shape
 * the serialization plugin produces. The companion holds one shared serializer and its
 * five-element descriptor, which also carries the actionType class discriminator used for JSON
 * polymorphism. deserialize either reads every element in order or loops over whichever keys the
 * decoder reports, recording arrivals in a bitmask that goes to the QrCode constructor with the
 * values. serialize writes the type first, then the strings, dropping an empty title or message
 * unless defaults are requested.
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

internal class QrCodeSerializer: GeneratedSerializer<PaymentAction.QrCode> {
    companion object {
        /**
         * Declared before descriptor because companion properties initialise in order, and the
         * descriptor captures this instance as its serializer.
         */
        val instance = QrCodeSerializer()
        /**
         * The second addElement argument marks an element optional: actionType, title and message
         * may be absent from input, while universalLink and qrcId are flagged as not optional.
         */
        val descriptor = PluginGeneratedSerialDescriptor("qrCode", instance, 5).apply {
            addElement("actionType", true)
            addElement("title", true)
            addElement("message", true)
            addElement("universalLink", false)
            addElement("qrcId", false)
            // this is actionType discriminator
            pushClassAnnotation(JsonClassDiscriminator("actionType"))
        }
    }

    /**
     * Serializers listed by element index in descriptor order; the nullable wrappers on indices 3
     * and 4 let those two values be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            PaymentAction.QrCode.childSerializers[0],
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
        )
    }

    override fun deserialize(decoder: Decoder): PaymentAction.QrCode {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = PaymentAction.QrCode.childSerializers
        var actionType: PaymentActionType? = null
        var title : String? = null
        var message : String? = null
        var universalLink : String? = null
        var qrcId : String? = null
        // bit i is set when element i has been read
        var bitMask: Int
        // Sequential mode means the format supplies every element in index order, so all five bits
        // are set at once (0x1f) and no index lookup happens.
        if (composite.decodeSequentially()) {
            bitMask = 0x1f
            actionType = composite.decodeSerializableElement(descriptor, 0, childSerializers[0], null) as PaymentActionType?
            title = composite.decodeStringElement(descriptor, 1)
            message = composite.decodeStringElement(descriptor, 2)
            universalLink = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, universalLink) as String?
            qrcId = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, qrcId) as String?
        } else {
            var stillReading = true
            bitMask = 0
            // Keys may arrive in any order or not at all; the loop ends when decodeElementIndex
            // returns -1, and any index outside 0..4 throws. Input holding only actionType and
            // qrcId leaves the mask at 0x1 or 0x10 = 0x11.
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
                        universalLink = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, universalLink) as String?
                        bitMask = bitMask or 0x8
                    }
                    4 -> {
                        qrcId = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, qrcId) as String?
                        bitMask = bitMask or 0x10
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        composite.endStructure(descriptor)
        // Hands the presence mask to the constructor together with the decoded values, which stay
        // null for any element that was absent.
        return PaymentAction.QrCode(
            bitMask,
            actionType,
            title,
            message,
            universalLink,
            qrcId
        )
    }

    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    override fun serialize(encoder: Encoder, value: PaymentAction.QrCode) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        with(PaymentAction.QrCode) {
            // The type is written unconditionally, using the serializer from PaymentAction's
            // companion rather than QrCode's own list.
            composite.encodeSerializableElement(descriptor, 0, PaymentAction.childSerializers[0], value.type)
            // An empty title is skipped unless the encoder asks for defaults, for example Json
            // with encodeDefaults; any non-empty title is always written.
            if (composite.shouldEncodeElementDefault(descriptor, 1) || value.title != "") {
                composite.encodeStringElement(descriptor, 1, value.title)
            }
            if (composite.shouldEncodeElementDefault(descriptor, 2) || value.message != "") {
                composite.encodeStringElement(descriptor, 2, value.message)
            }
            // Neither link has a default check, so both are written even when null.
            composite.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.universalLink)
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.qrcId)
        }
        composite.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers();
    }

}
