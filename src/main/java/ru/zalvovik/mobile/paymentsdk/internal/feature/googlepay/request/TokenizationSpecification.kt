/*
 * Holds a type string and a DirectTokenizationParameters value, and converts them to and from
 * kotlinx.serialization formats. The nested Serializer handles only the outer two-element
 * structure and passes the nested value to DirectTokenizationParameters.Serializer for both
 * encoding and decoding. Decoding takes the in-order path when the format allows it; otherwise it
 * reads keys in any order, sets one mask bit per element and fails when either bit is missing.
 * Encoding always writes both elements.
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
data class TokenizationSpecification(
    val type: String,
    val parameters: DirectTokenizationParameters
) {

    companion object {
        fun serializer(): ModelSerializer<TokenizationSpecification> {
            return TokenizationSpecification.Serializer
        }
    }

    object Serializer : GeneratedModelSerializer<TokenizationSpecification> {
        /**
         * Assigned once in init; both elements are required, and their indices are the ones
         * readObject and serialize switch on.
         */
        override val descriptor: ModelDescriptor

        private fun readObject(decoder: ModelDecoder): TokenizationSpecification {
            val descriptor = this.descriptor
            val input = decoder.beginStructure(descriptor)
            // On the in-order path, index 0 must be the string and index 1 the nested object,
            // because no element index is checked.
            return if (input.decodeSequentially()) {
                val result = TokenizationSpecification(
                    input.decodeStringElement(descriptor, 0),
                    input.decodeSerializableElement(descriptor, 1, DirectTokenizationParameters.Serializer, null)
                )
                input.endStructure(descriptor)
                result
            } else {
                // Null here means not yet read; the mask bits decide whether that is an error.
                var type: String? = null
                var parameters: DirectTokenizationParameters? = null
                var loop = true
                // One bit per decoded field, checked against the required mask below
                var bits = 0
                while (loop) {
                    // A return of -1 ends the loop, while any index beyond 1 throws
                    // UnknownFieldError rather than being skipped.
                    val index = input.decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> loop = false
                        0 -> {
                            type = input.decodeStringElement(descriptor, 0)
                            bits = bits or 0x1
                        }
                        1 -> {
                            // An already decoded parameters value is passed back to the nested
                            // serializer's decode as the previous value if the key appears again.
                            parameters = input.decodeSerializableElement(descriptor, 1, DirectTokenizationParameters.Serializer, parameters)
                            bits = bits or 0x2
                        }
                        else -> throw UnknownFieldError(index)
                    }
                }
                input.endStructure(descriptor)

                // Example: input with only type sets bits to 0x1; 0x1 and 0x3 is 0x1, which
                // differs from 0x3, so the missing-field path runs for parameters.
                if (0x3 != (bits and 0x3))
                    MissingFieldCheck.throwMissingFields(bits, 0x3, this.descriptor)

                // Both assertions depend on the mask check having seen bits 0x1 and 0x2.
                TokenizationSpecification(
                    type!!,
                    parameters!!
                )
            }
        }

        /**
         * Writes type and then parameters in index order, with no element ever omitted.
         */
        override fun serialize(encoder: ModelEncoder, value: TokenizationSpecification) {
            val descriptor = this.descriptor
            val output = encoder.beginStructure(descriptor)
            output.encodeStringElement(descriptor, 0, value.type)
            output.encodeSerializableElement(descriptor, 1, DirectTokenizationParameters.Serializer, value.parameters)
            output.endStructure(descriptor)
        }

        /**
         * Index order must match the addElement calls: a string serializer for 0 and the nested
         * serializer for 1.
         */
        override fun childSerializers(): Array<ModelSerializer<*>> {
            return arrayOf<ModelSerializer<*>>(StringModelSerializer.instance, DirectTokenizationParameters.Serializer)
        }

        override fun typeParametersSerializers(): Array<ModelSerializer<*>> {
            return GeneratedModelSerializer.DefaultImpls.typeParametersSerializers(this)
        }

        override fun deserialize(decoder: ModelDecoder): TokenizationSpecification {
            return readObject(decoder)
        }

        /**
         * The element count of 2 and the order of addElement calls fix the indices used everywhere
         * else in this serializer.
         */
        init {
            val serialDesc = GeneratedModelDescriptor(
                "ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request.TokenizationSpecification",
                this,
                2
            )
            serialDesc.addElement("type", false)
            serialDesc.addElement("parameters", false)
            descriptor = serialDesc
        }
    }
}
