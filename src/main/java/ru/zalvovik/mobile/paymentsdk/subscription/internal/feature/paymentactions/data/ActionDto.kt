/*
 * Holds one payment action decoded from JSON: its type, optional texts, URLs, failure info and raw
 * params. At construction the raw params are turned into plain Kotlin values in cleanParams, which
 * stays out of serialization.
 */
package ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull
import ru.zalvovik.mobile.paymentsdk.subscription.internal.feature.paymentactions.domain.PaymentActionType

@Serializable
internal data class ActionDto(
    val actionType: PaymentActionType,
    val url: String? = null,
    val params: Map<String, JsonElement> = emptyMap(),
    val title: String? = null,
    val message: String? = null,
    val failType: FailType? = null,
    val isRepeatableForPaymentId: Boolean = false,
    val operationId: Long? = null,
    @SerialName(value = "innerHTML") val innerHtml: String? = null,
    val baseUrl : String = "https://pay.example",
) {
    /**
     * JsonPrimitive values, JsonNull included, go through convertPrimitive. Arrays keep only
     * primitive elements that convert to non-null, and nested objects give null. Every null result
     * is filtered out before the unchecked cast, so no key maps to null. Example: {"a": null, "b":
     * {}, "c": ["x", {}]} leaves only c = ["x"]. An array whose elements all drop out stays as an
     * empty list.
     */
    @Suppress("UNCHECKED_CAST")
    @Transient
    val cleanParams: Map<String, Any> =
        params.mapValues { (key, value) ->
            when(value) {
                is JsonPrimitive -> convertPrimitive(value)
                is JsonArray -> value.mapNotNull { if (it is JsonPrimitive) convertPrimitive(it) else null }
                is JsonObject -> null
            }
        }.filterValues { it != null } as Map<String, Any>

    /**
     * Quoted strings stay strings. Unquoted content is tried as a strict Boolean, then as a Long
     * or a Double, depending on which NumberPatterns pattern it matches. Anything else yields
     * null.
     */
    private fun convertPrimitive(primitive: JsonPrimitive): Any? {
        return when (primitive) {
            is JsonNull -> null
            else -> when {
                primitive.isString  -> primitive.content

                else -> primitive.content.toBooleanStrictOrNull() ?: when {
                    primitive.content.matches(NumberPatterns.integerPattern) ->
                        primitive.longOrNull

                    primitive.content.matches(NumberPatterns.decimalPattern) ->
                        primitive.doubleOrNull

                    else -> null
                }
            }
        }
    }
}
