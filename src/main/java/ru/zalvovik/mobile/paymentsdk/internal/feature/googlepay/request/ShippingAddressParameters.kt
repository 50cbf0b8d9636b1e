/*
 * Holds a phone-number flag and a list of country code strings, and converts them to and from any
 * kotlinx.serialization format through the nested Serializer object. That object builds one
 * descriptor in its init block, and its element indices 0 and 1 tie together readObject, serialize
 * and childSerializers. Decoding either reads both elements in declared order or walks the keys in
 * any order while recording which ones appeared, then rejects input that lacks either one.
 * Encoding always writes both elements.
 */
package ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request

import ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request.BooleanModelSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as GeneratedModelDescriptor
import kotlinx.serialization.internal.GeneratedSerializer as GeneratedModelSerializer
import kotlinx.serialization.builtins.ListSerializer as ListModelSerializer
import ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request.MissingFieldCheck
import kotlinx.serialization.encoding.Decoder as ModelDecoder
import kotlinx.serialization.descriptors.SerialDescriptor as ModelDescriptor
import kotlinx.serialization.encoding.Encoder as ModelEncoder
import kotlinx.serialization.KSerializer as ModelSerializer
import androidx.annotation.Keep as SerializableModel
import ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request.StringModelSerializer
import kotlinx.serialization.UnknownFieldException as UnknownFieldError

@SerializableModel
data class ShippingAddressParameters(
    val phoneNumberRequired: Boolean,
    val allowedCountryCodes: List<String>
) {

    companion object {
        fun serializer(): ModelSerializer<ShippingAddressParameters> {
            return ShippingAddressParameters.Serializer
        }
    }

    object Serializer : GeneratedModelSerializer<ShippingAddressParameters> {
        /**
         * Set once in init below; both elements are added as non-optional, which is why readObject
         * treats either one being absent as an error.
         */
        override val descriptor: ModelDescriptor

        private fun readObject(decoder: ModelDecoder): ShippingAddressParameters {
            val descriptor = this.descriptor
            val input = decoder.beginStructure(descriptor)
            // When the format promises every element in declared order, both are read by index
            // with no key lookup and no presence tracking.
            return if (input.decodeSequentially()) {
                val result = ShippingAddressParameters(
                    input.decodeBooleanElement(descriptor, 0),
                    input.decodeSerializableElement(descriptor, 1, ListModelSerializer(StringModelSerializer.instance), null)
                )
                input.endStructure(descriptor)
                result
            } else {
                // These defaults stand only until the loop assigns them; the bit mask, not these
                // values, records whether a field was really read.
                var phoneNumberRequired = false
                var allowedCountryCodes: List<String>? = null
                var loop = true
                // One bit per decoded field, checked against the required mask below
                var bits = 0
                while (loop) {
                    // Yields the next element index found in the input, or -1 once the structure
                    // is exhausted; any index other than 0 or 1 throws UnknownFieldError.
                    val index = input.decodeElementIndex(descriptor)
                    when (index) {
                        -1 -> loop = false
                        0 -> {
                            phoneNumberRequired = input.decodeBooleanElement(descriptor, 0)
                            bits = bits or 0x1
                        }
                        1 -> {
                            // The list read so far is passed as the previous value, so a repeated
                            // key hands the decoder the earlier list; a repeated boolean simply
                            // overwrites.
                            allowedCountryCodes = input.decodeSerializableElement(descriptor, 1, ListModelSerializer(StringModelSerializer.instance), allowedCountryCodes)
                            bits = bits or 0x2
                        }
                        else -> throw UnknownFieldError(index)
                    }
                }
                input.endStructure(descriptor)

                // Example: input carrying only allowedCountryCodes leaves bits at 0x2, and 0x2 and
                // 0x3 is 0x2, not 0x3, so the seen and required masks go to throwMissingFields
                // with the descriptor that names the fields.
                if (0x3 != (bits and 0x3))
                    MissingFieldCheck.throwMissingFields(bits, 0x3, this.descriptor)

                // The non-null assertion depends on the mask check above having seen bit 0x2.
                ShippingAddressParameters(
                    phoneNumberRequired,
                    allowedCountryCodes!!
                )
            }
        }

        /**
         * Both elements are written unconditionally in index order, using the same list-of-strings
         * serializer that decoding uses, so the output reads back.
         */
        override fun serialize(encoder: ModelEncoder, value: ShippingAddressParameters) {
            val descriptor = this.descriptor
            val output = encoder.beginStructure(descriptor)
            output.encodeBooleanElement(descriptor, 0, value.phoneNumberRequired)
            output.encodeSerializableElement(descriptor, 1, ListModelSerializer(StringModelSerializer.instance), value.allowedCountryCodes)
            output.endStructure(descriptor)
        }

        /**
         * Entries must follow descriptor index order; reordering them without reordering the
         * addElement calls would pair elements with the wrong types.
         */
        override fun childSerializers(): Array<ModelSerializer<*>> {
            return arrayOf<ModelSerializer<*>>(BooleanModelSerializer.instance, ListModelSerializer(StringModelSerializer.instance))
        }

        override fun typeParametersSerializers(): Array<ModelSerializer<*>> {
            return GeneratedModelSerializer.DefaultImpls.typeParametersSerializers(this)
        }

        override fun deserialize(decoder: ModelDecoder): ShippingAddressParameters {
            return readObject(decoder)
        }

        /**
         * Element indices follow the order of the addElement calls, and the count 2 must match
         * them; the descriptor also receives this serializer so it can reach childSerializers.
         */
        init {
            val serialDesc = GeneratedModelDescriptor(
                "ru.zalvovik.mobile.paymentsdk.internal.feature.googlepay.request.ShippingAddressParameters",
                this,
                2
            )
            serialDesc.addElement("phoneNumberRequired", false)
            serialDesc.addElement("allowedCountryCodes", false)
            descriptor = serialDesc
        }
    }
}
