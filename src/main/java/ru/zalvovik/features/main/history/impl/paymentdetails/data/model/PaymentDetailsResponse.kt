/*
 * Models the payment details JSON for kotlinx.serialization. It holds an optional payment source
 * object and an additionalInfo array of single-key objects, and that property names
 * AdditionalInfoListKSerializer as its serializer instead of the generated one. Both top-level
 * properties have defaults, so a body without either key decodes to a null source or an empty
 * list.
 */
package ru.zalvovik.features.main.history.impl.paymentdetails.data.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import ru.zalvovik.features.main.history.impl.paymentdetails.data.AdditionalInfoListSerializer

/**
 * Body of `v2/payment/byCreatedDateAndPaymentId/{createdDate}/{paymentId}/details`:
 * `{"paymentSource":{title,subtitle,icon}, "additionalInfo":[{"<title>":"<value>"}, …]}`.
 */
@Serializable
internal data class PaymentDetailsResponse(
    val paymentSource: PaymentSourceResponse? = null,
    @Serializable(with = AdditionalInfoListKSerializer::class)
    val additionalInfo: List<AdditionalInfoDto> = emptyList(),
)

/**
 * Every field is nullable with a null default, so any of title, subtitle or icon may be absent
 * from the source object.
 */
@Serializable
internal data class PaymentSourceResponse(
    val title: String? = null,
    val subtitle: String? = null,
    val icon: String? = null,
)

/** One `{"<title>":"<value>"}` entry of additionalInfo (read by AdditionalInfoListSerializer). */
@Serializable
internal data class AdditionalInfoDto(
    val title: String,
    val subtitle: String,
)

/** AdditionalInfoListSerializer (Java, raw KSerializer) typed for the property it reads. */
@Suppress("UNCHECKED_CAST")
internal object AdditionalInfoListKSerializer :
    KSerializer<List<AdditionalInfoDto>> by (AdditionalInfoListSerializer.INSTANCE as KSerializer<List<AdditionalInfoDto>>)
