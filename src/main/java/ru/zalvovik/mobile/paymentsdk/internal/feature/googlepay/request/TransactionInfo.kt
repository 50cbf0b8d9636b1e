/*
 * Holds four strings (a total price, its status, a country code and a currency code) and converts
 * them to and from kotlinx.serialization formats. All four are required and are kept as raw
 * strings; nothing here parses the price or checks the codes. The nested Serializer's init builds
 * a four-element descriptor, and readObject, serialize and childSerializers all rely on its index
 * order 0 to 3. Decoding takes the in-order path when the format offers it; otherwise it gathers
 * keys in any order into a four-bit mask and fails unless all four bits are set.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as GeneratedModelDescriptor
import kotlinx.serialization.internal.GeneratedSerializer as GeneratedModelSerializer
import ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request.MissingFieldCheck
import kotlinx.serialization.encoding.Decoder as ModelDecoder
import kotlinx.serialization.descriptors.SerialDescriptor as ModelDescriptor
import kotlinx.serialization.encoding.Encoder as ModelEncoder
import kotlinx.serialization.KSerializer as ModelSerializer
import androidx.annotation.Keep as SerializableModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request.StringModelSerializer
import kotlinx.serialization.UnknownFieldException as UnknownFieldError

/**
 * Kept from code shrinking so the class and its members stay as declared.
 */
@SerializableModel
data class TransactionInfo(
    val totalPrice: String,
    val totalPriceStatus: String,
    val countryCode: String,
    val currencyCode: String
) {

    companion object {
        fun serializer(): ModelSerializer<TransactionInfo> {
            return TransactionInfo.Serializer
        }
    }

    object Serializer : GeneratedModelSerializer<TransactionInfo> {
        /**
         * Set once in init; all four elements are non-optional, so the full mask 0xF is required
         * when decoding.
         */
        override val descriptor: ModelDescriptor

        private fun readObject(decoder: ModelDecoder): TransactionInfo {
            val descriptor = this.descriptor
            val input = decoder.beginStructure(descriptor)
            // On the in-order path, the four strings are read straight into constructor arguments
            // in index order, so the constructor parameter order must match the descriptor.
            return if (input.decodeSequentially()) {
                val result = TransactionInfo(
                    input.decodeStringElement(descriptor, 0),
                    input.decodeStringElement(descriptor, 1),
                    input.decodeStringElement(descriptor, 2),
                    input.decodeStringElement(descriptor, 3)
                )
                input.endStructure(descriptor)
                result
            } else {
                // Null marks an element not yet read; the mask, not these values, drives the
                // missing-field check.
                var totalPrice: String? = null
                var totalPriceStatus: String? = null
                var countryCode: String? = null
                var currencyCode: String? = null
                var loop = true
                // One bit per decoded field, checked against the required mask below
                var bits = 0
                // Keys may arrive in any order; a repeated key overwrites the earlier string, and
                // its bit is already set.
                while (loop) {
                    val index = input.decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> loop = false
                        0 -> {
                            totalPrice = input.decodeStringElement(descriptor, 0)
                            bits = bits or 0x1
                        }
                        1 -> {
                            totalPriceStatus = input.decodeStringElement(descriptor, 1)
                            bits = bits or 0x2
                        }
                        2 -> {
                            countryCode = input.decodeStringElement(descriptor, 2)
                            // Each element owns one bit: 0x1, 0x2, 0x4 and 0x8 for indices 0 to 3,
                            // which together make 0xF.
                            bits = bits or 0x4
                        }
                        3 -> {
                            currencyCode = input.decodeStringElement(descriptor, 3)
                            bits = bits or 0x8
                        }
                        else -> throw UnknownFieldError(index)
                    }
                }
                input.endStructure(descriptor)

                // Example: input with only totalPrice and currencyCode gives bits 0x1 or 0x8 =
                // 0x9; 0x9 and 0xF is 0x9, not 0xF, so totalPriceStatus and countryCode are
                // reported missing.
                if (0xF != (bits and 0xF))
                    MissingFieldCheck.throwMissingFields(bits, 0xF, this.descriptor)

                // The four assertions depend on the mask check having seen all four bits.
                TransactionInfo(
                    totalPrice!!,
                    totalPriceStatus!!,
                    countryCode!!,
                    currencyCode!!
                )
            }
        }

        /**
         * All four strings are written in index order with no omission, matching the order
         * decoding expects.
         */
        override fun serialize(encoder: ModelEncoder, value: TransactionInfo) {
            val descriptor = this.descriptor
            val output = encoder.beginStructure(descriptor)
            output.encodeStringElement(descriptor, 0, value.totalPrice)
            output.encodeStringElement(descriptor, 1, value.totalPriceStatus)
            output.encodeStringElement(descriptor, 2, value.countryCode)
            output.encodeStringElement(descriptor, 3, value.currencyCode)
            output.endStructure(descriptor)
        }

        /**
         * One string serializer per element, in the same index order as the addElement calls.
         */
        override fun childSerializers(): Array<ModelSerializer<*>> {
            return arrayOf<ModelSerializer<*>>(StringModelSerializer.instance, StringModelSerializer.instance, StringModelSerializer.instance, StringModelSerializer.instance)
        }

        override fun typeParametersSerializers(): Array<ModelSerializer<*>> {
            return GeneratedModelSerializer.DefaultImpls.typeParametersSerializers(this)
        }

        override fun deserialize(decoder: ModelDecoder): TransactionInfo {
            return readObject(decoder)
        }

        /**
         * The count 4 must equal the number of addElement calls, and their order sets indices 0 to
         * 3 for totalPrice, totalPriceStatus, countryCode and currencyCode.
         */
        init {
            val serialDesc = GeneratedModelDescriptor(
                "ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request.TransactionInfo",
                this,
                4
            )
            serialDesc.addElement("totalPrice", false)
            serialDesc.addElement("totalPriceStatus", false)
            serialDesc.addElement("countryCode", false)
            serialDesc.addElement("currencyCode", false)
            descriptor = serialDesc
        }
    }
}
